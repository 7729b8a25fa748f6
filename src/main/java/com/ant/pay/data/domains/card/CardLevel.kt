/*
 * Describes one card tier: its multilingual name, description and privileges, fee, ordering and
 * status flags, and the products under it. It is kotlinx-serializable and JavaSerializable, so
 * Voyager screen state can hold it. Two computed properties derive display data: cardBg maps the
 * Chinese name to a background, and showName returns the name's translation for the session
 * language.
 */
package com.ant.pay.data.domains.card

import app.icons.AppDrawables
import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.user.Language
import com.ant.pay.presentation.viewmodel.SessionManager
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.DrawableResource

@Serializable
data class CardLevel(
    val id: String,
    val name: Language,
    val code: String,
    val level: Int,
    val openFee: Double,
    val description: Language,
    val privileges: List<Language>,
    val color: String,
    val sortOrder: Int,
    val isActive: Boolean,
    val isDefault: Boolean,
    val products: List<CardProduct>
): JavaSerializable {
    // Card background chosen by the tier's Chinese name
    val cardBg: DrawableResource
        get() = when(name.zh){
            "钻石Lite"->AppDrawables.diamondLiteBg.value
            "高级Lite"->AppDrawables.premiumLiteBg.value
            "白金"->AppDrawables.defaultBg
            else->AppDrawables.defaultBg
        }

    /**
     * Reads SessionManager.language on every access, so the result follows language switches
     * without rebuilding the object. For example, with CHINESE set it returns name.zh.
     */
    val showName: String? get(){
       return when(SessionManager.language.value){
            AppLanguage.ENGLISH -> name?.en
            AppLanguage.CHINESE-> name?.zh
            AppLanguage.GERMAN -> name?.de
            AppLanguage.SPANISH -> name?.es
            AppLanguage.FRENCH -> name?.fr
            AppLanguage.JAPANESE -> name?.ja
            AppLanguage.KOREAN -> name?.ko
            AppLanguage.RUSSIAN -> name?.ru
            AppLanguage.TURKISH -> name?.tr
            // This when is used as a value and has no else branch, so each new AppLanguage entry
            // needs its own case here before the code compiles.
            AppLanguage.VIETNAMESE -> name?.vi
        }
    }
}
