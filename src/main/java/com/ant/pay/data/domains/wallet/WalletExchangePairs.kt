/*
 * Pairs one source currency with a list of target currencies for kotlinx serialization.
 */
package com.ant.pay.data.domains.wallet

import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangePairs(
    val from: WalletExchangePair,
    val to: List<WalletExchangePair>,
)
