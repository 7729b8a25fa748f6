/*
 * Wraps a list of exchange rates in one object that both serializers can handle.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangeRateResp(
    val rates: List<WalletExchangeRate>
): JavaSerializable
