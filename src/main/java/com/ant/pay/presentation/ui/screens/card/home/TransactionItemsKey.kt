/*
 * Builds a per-index key by calling key with index and item.
 */
package com.ant.pay.presentation.ui.screens.card.home

class TransactionItemsKey(
    val key: (Int, Any) -> Any,
    val items: List<Any>
) : (Int) -> Any {
    override fun invoke( index: Int): Any = key(index, items[index])
}
