package com.ant.pay.data.domains.card

import com.ant.pay.utils.BalanceFormatter
import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardBalanceRefreshResp(

    val balance: Double,            // balance of a card

    val cardId: String,             // card identifier

    val currency: String?,          // currency for this card

    val message: String?,           // response message

    val updatedAt: String?          // time updated timestamp
) : JavaSerializable {

    fun showCardBalance(): String {

        // The dollar sign is fixed here regardless of currency; BalanceFormatter formats only the
        // numeric amount.
        return "$" + BalanceFormatter.format(balance)
    }
}
