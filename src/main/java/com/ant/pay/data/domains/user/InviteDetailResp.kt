/*
 * Carries a user's invite code, link, total commission and commission rates, and is also
 * Java-serializable through Voyager.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class InviteDetailResp(
    val inviteCode: String,
    val inviteLink: String,
    val totalCommission: Double,
    val commissionRates: List<CommissionRate>,
) : JavaSerializable
