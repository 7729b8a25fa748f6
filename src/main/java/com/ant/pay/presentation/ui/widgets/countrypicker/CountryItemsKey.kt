/*
 * Maps a lazy-list index to a non-null key by applying key to the country at that index.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

class CountryItemsKey(
    private val key: (Country) -> Any,
    private val items: List<Country>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
