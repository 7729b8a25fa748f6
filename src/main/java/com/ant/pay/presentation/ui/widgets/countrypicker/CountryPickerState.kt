/*
 * Immutable picker state that starts empty with no selection and is serializable with
 * kotlinx.serialization.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

import kotlinx.serialization.Serializable

@Serializable
data class CountryPickerState(
    val countries: List<Country> = emptyList(),
    val currentCountry: Country? = null,
)
