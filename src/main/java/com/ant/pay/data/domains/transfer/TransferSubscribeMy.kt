/*
 * Data model for one transfer channel subscription, carrying localized name and description,
 * price, billing and fee details, and implementing Voyager's JavaSerializable as well as kotlinx
 * serialization. It derives the display name from the session's current language, and derives
 * enabled and disabled background colors from the channel code.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.user.LanguageExt
import com.ant.pay.presentation.viewmodel.SessionManager
import kotlinx.serialization.Serializable

@Serializable
data class TransferSubscribeMy(
    val id: String,
    val code: String,
    val category: String,
    val name: LanguageExt,
    val description: LanguageExt,
    val logoUrl: String,
    val price: String,
    val currency: String,
    val billingType: String,
    val isAvailable: Boolean,
    val isSubscribed: Boolean,
    val feeInfo: FeeInfo
) : JavaSerializable {

    fun showName(): String? {
        // The language is read at call time, so the result follows any later language change; the
        // `when` has no else, so a new AppLanguage value needs a branch here.
        return when (SessionManager.language.value) {
            AppLanguage.ENGLISH -> name.en
            AppLanguage.CHINESE -> name.zh
            AppLanguage.GERMAN -> name.de
            AppLanguage.SPANISH -> name.es
            AppLanguage.FRENCH -> name.fr
            AppLanguage.JAPANESE -> name.ja
            AppLanguage.KOREAN -> name.ko
            AppLanguage.RUSSIAN -> name.ru
            AppLanguage.TURKISH -> name.tr
            AppLanguage.VIETNAMESE -> name.vi
        }
    }

    // ARGB background color for the channel
    fun getBgColorValue(): Long {
        // Codes other than the two listed share the default color.
        return when (code) {
            "TRANSFER_PAYPAL" -> 0x8002A2FFL
            "TRANSFER_WECHAT" -> 0x8028C445L
            else -> 0x80027AFFL
        }
    }

    // ARGB background color for the channel when disabled
    fun getBgDisColorValue(): Long {
        // These are the same RGB values as getBgColorValue, with alpha 0x33 in place of 0x80.
        return when (code) {
            "TRANSFER_PAYPAL" -> 0x3302A2FFL
            "TRANSFER_WECHAT" -> 0x3328C445L
            else -> 0x33027AFFL
        }
    }
}
