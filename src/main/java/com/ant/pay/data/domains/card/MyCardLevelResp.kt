/*
 * Describes a card level by id, code and name, all non-null strings that decoding requires.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class MyCardLevelResp(
    val id: String,
    val code: String,
    val name: String,
) : JavaSerializable
