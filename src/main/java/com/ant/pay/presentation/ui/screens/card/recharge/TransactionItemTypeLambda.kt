package com.ant.pay.presentation.ui.screens.card.recharge

class TransactionItemTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
	// Items have no content type; the lookup only keeps the index check.
	override fun invoke(index: Int): Any? {
		items[index]
		// Returning null puts every item under one shared content type.
		return null
	}
}
