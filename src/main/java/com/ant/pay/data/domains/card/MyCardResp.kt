/*
 * Holds one card record and turns its raw string fields into display values: a background drawable
 * from the level name, a status label with colours from the status code, yes/no checks on status,
 * id and brand, and a dollar-prefixed balance. Every field has a default, so kotlinx.serialization
 * can still decode a record that lacks some keys.
 */
package com.ant.pay.data.domains.card

import app.icons.AppDrawables
import app.locale.AppStrings
import androidx.compose.ui.graphics.Color
import com.ant.pay.utils.BalanceFormatter
import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.DrawableResource

@Serializable
data class MyCardResp(
    val balance: Double = 0.0,
    val brandCode: String = "",
    val id: String = "",
    val cardCurrency: String = "USD",
    val cardType: String = "",
    val status: String = "",
    val maskCardNumber: String = "",
    val level: MyCardLevelResp? = null,

    ) :JavaSerializable{

        // Card background chosen by level name; unknown or missing levels fall back to platinum
        val cardBg: DrawableResource get()= when(level?.name){
            "高级Lite"->AppDrawables.premiumLite
            "白金"-> AppDrawables.platinum
            "钻石Lite"->AppDrawables.diamondLite
            else-> AppDrawables.platinum
        }

        // Unknown statuses get an empty label and no colours
        fun getCardStatusColor(strings: AppStrings): CardStatusColor {
            // Each branch must assign all three vals exactly once, and Kotlin's
            // definite-assignment check rejects any new branch that leaves one out.
            val text: String; val textColor: Color?; val borderColor: Color?
            when (status) {
                "ACTIVE" -> { text = strings.statusActive(); textColor = Color(0xFFFFFFFF); borderColor = Color(0xFF28C445) }
                "INACTIVE" -> { text = strings.statusInactive(); textColor = Color(0xFF141414); borderColor = Color(0x80FFFFFF) }
                "UNFREEZING" -> { text = strings.statusUnfreezing(); textColor = Color(0xFFFF5F00); borderColor = Color(0x1AFF5F00) }
                "FREEZING" -> { text = strings.statusFreezing(); textColor = Color(0xFFFF5F00); borderColor = Color(0x1AFF5F00) }
                "EXPIRED" -> { text = strings.statusExpired(); textColor = Color(0xFF141414); borderColor = Color(0x80FFFFFF) }
                "FAILED" -> { text = strings.statusFailed(); textColor = Color(0xFF141414); borderColor = Color(0x80FFFFFF) }
                "PENDING" -> { text = "开卡中"; textColor = Color(0xFFFF5F00); borderColor = Color(0x1AFF5F00) }
                "CANCELLING" -> { text = strings.statusCancelling(); textColor = Color(0xFFFF5F00); borderColor = Color(0x1AFF5F00) }
                "CANCELLED" -> { text = strings.statusCancelled(); textColor = Color(0xFF141414); borderColor = Color(0x80FFFFFF) }
                "FROZEN" -> { text = strings.statusFrozen(); textColor = Color(0xFF141414); borderColor = Color(0x80FFFFFF) }
                else -> { text = ""; textColor = null; borderColor = null }
            }
            // Border colour is passed before text colour.
            return CardStatusColor(text, borderColor, textColor)
        }

    /**
     * Status checks compare exact, case-sensitive strings, so a value of "active" returns false.
     */
    fun isActive():Boolean{
        return status == "ACTIVE"
    }

    fun isInActive():Boolean{
        return status == "INACTIVE"
    }

    /**
     * Only FROZEN counts as locked, while FREEZING and UNFREEZING return false.
     */
    fun isLock():Boolean{
        return status == "FROZEN"
    }

    /**
     * Because id defaults to an empty string, a record decoded without an id counts as none.
     */
    fun isNone():Boolean{
        return id == ""
    }

    fun isVisa():Boolean{
        return brandCode == "VISA"
    }


    /**
     * The dollar sign is a literal, and cardCurrency is not read here.
     */
    fun showCardBalance():String{
        return "$"+ BalanceFormatter.format(balance)
    }

}
