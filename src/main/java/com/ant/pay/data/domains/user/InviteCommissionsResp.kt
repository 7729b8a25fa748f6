/*
 * Pairs a list of invite commissions with an integer total that is not computed from that list.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class InviteCommissionsResp (
    val list: List<InviteCommission>,
    val total: Int
) : JavaSerializable
