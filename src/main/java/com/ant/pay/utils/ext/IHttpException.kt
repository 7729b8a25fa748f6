/*
 * IOException-based exceptions separate a failed result code from an expired login.
 */
package com.ant.pay.utils.ext

import java.io.IOException

open class IHttpException @JvmOverloads constructor(
    message: String? = null
) : IOException(message)

class HttpResultException(val code: Int, message: String?) : IHttpException(message)

class LoginExpireException : IHttpException()
