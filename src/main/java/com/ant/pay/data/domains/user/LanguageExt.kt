/*
 * Holds ten nullable strings in one serializable value; any of them may be null, so readers must
 * handle a missing entry.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class LanguageExt(
    val de: String?,
    val es: String?,
    val fr: String?,
    val ja: String?,
    val ko: String?,
    val ru: String?,
    val tr: String?,
    val vi: String?,
    val en: String?,
    val zh: String?,
) : JavaSerializable
