package com.ant.pay.config

/**
 * Base of the invitation links that are shared, from the system property `antpay.baseShareUrl`
 * (loopback by default).
 */
object AppConfig {
    val baseShareUrl: String
        get() = System.getProperty("antpay.baseShareUrl", "http://127.0.0.1:8080/")
}
