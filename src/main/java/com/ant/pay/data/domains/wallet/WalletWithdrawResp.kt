/*
 * Holds a wallet withdrawal result; unlike the request's Double amount, amount, fee and netAmount
 * here are all Strings.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletWithdrawResp(
    val amount: String,
    val createTime: String,
    val fee: String,
    val netAmount: String,
    val status: String,
    val transactionId: String,
): JavaSerializable
