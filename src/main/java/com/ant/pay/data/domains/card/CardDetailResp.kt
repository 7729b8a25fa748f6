/*
 * Carries a card's full number, CVV, expiry and holder details as one serializable value.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * The expiry month and year are strings, not numbers.
 */
@Serializable
data class CardDetailResp(
    val card_number    : String,
    val cvv            : String,
    val expiry_month   : String,
    val expiry_year    : String,
    val cardholder_name: String,
    val billing_address: BillingAddress
): JavaSerializable
