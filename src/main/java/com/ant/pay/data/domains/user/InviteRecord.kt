/*
 * Holds one invite entry, and is also Java-serializable through Voyager.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Every field is a String, including the amount and the time, so parse them before doing
 * arithmetic or sorting.
 */
@Serializable
data class InviteRecord(
    val inviterAccount: String,
    val cardOpeningStatusText: String,
    val pushMethodText: String,
    val inviteTime: String,
    val totalAmount: String,
    val inviteUid: String,
): JavaSerializable
