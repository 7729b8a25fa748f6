package com.ant.pay.utils

/**
 * 序列化异常
 */
class SerializationException(message: String, cause: Throwable? = null) : Exception(message, cause)
