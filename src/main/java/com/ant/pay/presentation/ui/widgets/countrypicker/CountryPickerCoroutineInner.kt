/*
 * Loads the countries and stores them in the picker state together with the one matching the
 * locale region, then reports that match; any exception is swallowed.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.intl.Locale

internal suspend fun CountryPickerCoroutineInner(
    state: MutableState<CountryPickerState>,
    onCountryChanged: (Country) -> Unit,
) {
    try {
        val countries = CountryList.loadCountries()
        val currentCountry = countries.find { it.alpha2 == Locale.current.region }
        state.value = state.value.copy(
            countries = countries,
            currentCountry = currentCountry,
        )
        // With no match, currentCountry stays null and the callback is skipped.
        currentCountry?.let(onCountryChanged)
    } catch (e: Exception) {
        // Failures while loading the countries are ignored
    }
}
