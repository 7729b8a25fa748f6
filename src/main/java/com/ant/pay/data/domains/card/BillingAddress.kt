/*
 * Holds a billing address whose six fields are all nullable and default to null, so a JSON object
 * with any subset of them decodes.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class BillingAddress(
    val line1      : String? = null,
    val line2      : String? = null,
    val city       : String? = null,
    val state      : String? = null,
    val postal_code: String? = null,
    val country    : String? = null,
) : JavaSerializable
