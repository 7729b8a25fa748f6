/*
 * Builds a new Country list on every call, in the order Locale.getISOCountries returns the codes.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Currency
import java.util.Locale

/**
 * The picker's countries: every ISO region the platform knows that has a dialling code.
 */
object CountryList {
    fun loadCountries(): List<Country> = Locale.getISOCountries().mapNotNull { alpha2 ->
        val phoneCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(alpha2)
        // Regions for which libphonenumber returns 0 are left out.
        if (phoneCode == 0) return@mapNotNull null
        val locale = Locale("", alpha2)
        // A region whose currency lookup throws gets null currency fields.
        val currency = runCatching { Currency.getInstance(locale) }.getOrNull()
        // Each letter adds its offset from 'A' to 0x1F1E6, so "US" gives 0x1F1E6+20, then
        // 0x1F1E6+18.
        Country(
            name = locale.displayCountry,
            alpha2 = alpha2,
            phoneCountryCode = "+$phoneCode",
            currencyCode = currency?.currencyCode,
            currencySign = currency?.symbol,
            flag = alpha2.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString(""),
        )
    }
}
