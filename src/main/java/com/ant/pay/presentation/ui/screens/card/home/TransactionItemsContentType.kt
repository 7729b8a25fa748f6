/*
 * For any index, reads that item, then always returns null.
 */
package com.ant.pay.presentation.ui.screens.card.home

class TransactionItemsContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke( index: Int): Any? {
        items[index]
        return null
    }
}
