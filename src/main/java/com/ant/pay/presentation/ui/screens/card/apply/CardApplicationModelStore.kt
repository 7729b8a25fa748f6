package com.ant.pay.presentation.ui.screens.card.apply

import cafe.adriel.voyager.core.model.ScreenModelStore

// Every screen key resolves to the shared ScreenModelStore.
private object CardApplicationModelStore : (String) -> ScreenModelStore {
    /**
     * The tag is never read, so no key can get a different store.
     */
    override fun invoke(tag: String): ScreenModelStore = ScreenModelStore
}
