/*
 * Builds a lazy-list item key from the index and the item at that index.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

class TransactionItemKeyLambda(
	private val key: (Int, Any?) -> Any,
	private val items: List<Any?>,
) : (Int) -> Any {
	override fun invoke(index: Int): Any = key(index, items[index])
}
