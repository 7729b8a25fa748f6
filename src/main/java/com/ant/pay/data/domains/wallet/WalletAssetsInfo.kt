/*
 * Holds one wallet asset record with its amounts before and after, all fields kept as Strings.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so kotlinx decoding fails if any is absent.
 */
@Serializable
data class WalletAssetsInfo(
    val id:String,
    val createTime:String,
    val assetsType:String,
    val beforeAmount:String,
    val userId:String,
    val afterAmount:String,
    val code:String,
    val transResult:String,
    val info:String,
    val assetsAction:String
):JavaSerializable
