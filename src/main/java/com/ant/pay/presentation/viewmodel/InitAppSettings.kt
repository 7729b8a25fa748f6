package com.ant.pay.presentation.viewmodel

import android.content.SharedPreferences
import androidx.appcompat.app.P_2
import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.data.domains.user.User
import com.ant.pay.utils.JsonDefaults

/**
 * Initialize app settings from storage
 */
fun initAppSettings() {
    // Load language setting
    val savedLanguageCode = (AppSettingsHelper.userStorage.settings as P_2).a("antpay_language")
    // Matches the enum name exactly. A missing or unrecognised code falls back to ENGLISH.
    val language = savedLanguageCode?.let { code ->
        AppLanguage.entries.find { it.name == code } ?: AppLanguage.ENGLISH
    } ?: AppLanguage.ENGLISH
    AppSettingsHelper.language.value = language

    // Load user session if exists
    val savedUserJson = (AppSettingsHelper.userStorage.settings as P_2).a("antpay_user")
    val user = savedUserJson?.let {
        try {
            // Unparseable stored JSON yields a null user instead of failing startup.
            JsonDefaults.json.decodeFromString<User?>(it)
        } catch (e: Exception) {
            null
        }
    }
    AppSettingsHelper.updateUser(user, false)

    // Load currency setting
    val savedCurrency = (AppSettingsHelper.userStorage.settings as P_2).a("antpay_currency") ?: CurrencyType.USD.alias
    AppSettingsHelper.currency.value = savedCurrency

    // Load balance visibility
    val preferences = (AppSettingsHelper.userStorage.settings as P_2).c as SharedPreferences
    // contains() separates a missing key from a stored false. A missing key means visible, while a
    // stored false is kept.
    val savedBalanceVisible = (
        if (preferences.contains("antpay_balance_visible")) {
            preferences.getBoolean("antpay_balance_visible", false)
        } else {
            null
        }
    ) ?: true
    AppSettingsHelper.isBalanceVisible.value = savedBalanceVisible
}
