/*
 * Carries a list of invite records plus an integer total, serializable through kotlinx and
 * Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class InviteRecordsResp(val list: List<InviteRecord>, val total: Int) : JavaSerializable
