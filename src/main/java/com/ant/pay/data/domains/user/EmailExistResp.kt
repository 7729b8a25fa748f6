/*
 * Carries one exists flag, which kotlinx or Java serialization can read.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable

@kotlinx.serialization.Serializable
data class EmailExistResp(
    val exists: Boolean,

) : JavaSerializable
