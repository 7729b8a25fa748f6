/*
 * Holds one invite commission entry, with every field, including amount and creation time, kept as
 * a raw string.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class InviteCommission(
    val accountNumber: String,
    val amount: String,
    val createTime: String,
    val fromUser: String,
    val pushMethodText: String,
    val status: String,
) : JavaSerializable
