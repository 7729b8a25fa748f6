/*
 * Maps any key string to the single ScreenModelStore object, ignoring the string.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import cafe.adriel.voyager.core.model.ScreenModelStore

object KoinScreenModelStoreLambda : Function1<String, ScreenModelStore> {
	override fun invoke(it: String): ScreenModelStore = ScreenModelStore
}
