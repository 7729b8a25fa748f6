package com.ant.pay.config

/**
 * Base URL of the backend, read from the system property `antpay.baseApiUrl` each time it is used
 * (loopback by default). It must end in "/": request paths are appended to it.
 */
object ApiConfig {
    val baseApiUrl: String
        get() = System.getProperty("antpay.baseApiUrl", "http://127.0.0.1:8080/")
}
