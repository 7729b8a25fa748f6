/*
 * Groups three invite counters, held as strings, serializable through kotlinx and Voyager's
 * JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class InviteStats(
    val cardsActivated: String,
    val cardsOpened: String,
    val totalInvited: String,
) : JavaSerializable
