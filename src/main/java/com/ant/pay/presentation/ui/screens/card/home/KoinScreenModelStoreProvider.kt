/*
 * Returns the same ScreenModelStore object for every tag, ignoring the tag.
 */
package com.ant.pay.presentation.ui.screens.card.home

import cafe.adriel.voyager.core.model.ScreenModelStore

object KoinScreenModelStoreProvider : (String) -> ScreenModelStore {
    override fun invoke(tag: String) = ScreenModelStore
}
