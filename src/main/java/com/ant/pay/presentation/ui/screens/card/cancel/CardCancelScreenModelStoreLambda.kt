/*
 * Maps any key string to the single ScreenModelStore object, ignoring the key.
 */
package com.ant.pay.presentation.ui.screens.card.cancel

import cafe.adriel.voyager.core.model.ScreenModelStore

private object CardCancelScreenModelStoreLambda : (String) -> ScreenModelStore {
    override fun invoke(it: String): ScreenModelStore = ScreenModelStore
}
