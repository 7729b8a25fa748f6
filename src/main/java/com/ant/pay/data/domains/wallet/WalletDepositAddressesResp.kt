/*
 * Groups deposit address entries with a currency and a total, which is stored on its own and not
 * computed from the list.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletDepositAddressesResp(
    val addresses: List<WalletDepositAddress>,
    val currency: String,
    val total: Int,
) : JavaSerializable
