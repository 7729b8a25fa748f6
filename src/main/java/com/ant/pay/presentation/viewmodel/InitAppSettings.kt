package com.ant.pay.presentation.viewmodel

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.data.domains.user.User
import com.ant.pay.utils.JsonDefaults

/**
 * Initialize app settings from storage
 */
fun initAppSettings() {
    // Load language setting
    val savedLanguageCode = SessionManager.userStorage.settings.getStringOrNull("antpay_language")
    // Matches the enum name exactly. A missing or unrecognised code falls back to ENGLISH.
    val language = savedLanguageCode?.let { code ->
        AppLanguage.entries.find { it.name == code } ?: AppLanguage.ENGLISH
    } ?: AppLanguage.ENGLISH
    SessionManager.language.value = language

    // Load user session if exists
    val savedUserJson = SessionManager.userStorage.settings.getStringOrNull("antpay_user")
    val user = savedUserJson?.let {
        try {
            // Unparseable stored JSON yields a null user instead of failing startup.
            JsonDefaults.json.decodeFromString<User?>(it)
        } catch (e: Exception) {
            null
        }
    }
    SessionManager.updateUser(user, false)

    // Load currency setting
    val savedCurrency = SessionManager.userStorage.settings.getStringOrNull("antpay_currency") ?: CurrencyType.USD.alias
    SessionManager.currency.value = savedCurrency

    // Load balance visibility
    // A missing key means visible, while a stored false is kept.
    val savedBalanceVisible = SessionManager.userStorage.settings.getBooleanOrNull("antpay_balance_visible") ?: true
    SessionManager.isBalanceVisible.value = savedBalanceVisible
}
