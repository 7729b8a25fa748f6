/*
 * Request payload carrying one service code, serializable by kotlinx.serialization and through
 * Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class TransferSubscribeReq(val serviceCode:String): JavaSerializable
