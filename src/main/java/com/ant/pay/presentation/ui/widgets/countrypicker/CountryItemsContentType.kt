/*
 * Maps a lazy-list index to a content type by applying contentType to the country at that index.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

class CountryItemsContentType(
    private val contentType: (Country) -> Any?,
    private val items: List<Country>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
