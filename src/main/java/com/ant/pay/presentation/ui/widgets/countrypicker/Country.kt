/*
 * Serializable record of one country: display name, two-letter code, dialing code, and optional
 * locale, currency and flag values.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val name: String,
    val alpha2: String,
    val phoneCountryCode: String,
    val localeForICU: String? = null,
    val currencyCode: String? = null,
    val currencySign: String? = null,
    val flag: String? = null,
)
{
    /**
     * The empty companion lets extension functions be called as Country.name without an instance.
     */
    companion object {}
}
