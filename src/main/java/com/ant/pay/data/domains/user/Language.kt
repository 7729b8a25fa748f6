/*
 * Carries ten nullable strings, keyed by two-letter property names, as a kotlinx-serializable
 * value object.
 */
package com.ant.pay.data.domains.user

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so the generated serializer expects every key, though each may
 * hold null.
 */
@Serializable
data class Language(
    val en: String?,
    val zh: String?,
    val de: String?,
    val es: String?,
    val fr: String?,
    val ja: String?,
    val ko: String?,
    val ru: String?,
    val tr: String?,
    val vi: String?
)
