/*
 * A country-to-value function that returns null for every country.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

object CountryItemsNoKey : (Country) -> Any? {
    override fun invoke(item: Country): Any? = null
}
