/*
 * Holds a base API URL and a base share URL together.
 */
package com.ant.pay.data.domains.base

data class System (
    val baseApiUrl: String,
    val baseShareUrl: String,
)
