/*
 * Holds one card product with its fee details, encodable by kotlinx.serialization and also marked
 * with Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardProduct(
    val id: String,
    val productName: String,
    val productCode: String,
    val cardType: String,
    val brand: String,
    val gsalaryProductCode: String,
    val isEnabled: Boolean,
    val sortWeight: Int,
    val cardNumber: String,
    val description: String,
    val feeDetails: FeeDetails
) : JavaSerializable {
    /**
     * Exact, case-sensitive match, so a brand of "Visa" or "visa" returns false.
     */
    fun isVisa() = brand == "VISA"
}
