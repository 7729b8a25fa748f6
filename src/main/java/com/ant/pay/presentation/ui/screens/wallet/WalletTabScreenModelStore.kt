package com.ant.pay.presentation.ui.screens.wallet

import cafe.adriel.voyager.core.model.ScreenModelStore

// Every key resolves to the single global screen model store.
object WalletTabScreenModelStore : (String) -> ScreenModelStore {
    /**
     * The key is ignored; every tab gets the same store.
     */
    override fun invoke(it: String): ScreenModelStore = ScreenModelStore
}
