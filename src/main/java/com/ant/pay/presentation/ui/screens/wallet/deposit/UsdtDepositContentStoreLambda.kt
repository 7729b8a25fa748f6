/*
 * Stateless function object that ignores its String key and returns the ScreenModelStore
 * singleton; INSTANCE gives one shared instance.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit

import cafe.adriel.voyager.core.model.ScreenModelStore

class UsdtDepositContentStoreLambda : (String) -> ScreenModelStore {
    override operator fun invoke(p1: String): ScreenModelStore = ScreenModelStore

    companion object {
        @JvmField
        val INSTANCE = UsdtDepositContentStoreLambda()
    }
}
