/*
 * Function object that returns the ScreenModelStore singleton for any String key; INSTANCE
 * provides one shared instance.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import cafe.adriel.voyager.core.model.ScreenModelStore

class UsdtWithdrawContentStoreLambda : (String) -> ScreenModelStore {
    override operator fun invoke(p1: String): ScreenModelStore = ScreenModelStore

    companion object {
        @JvmField
        val INSTANCE = UsdtWithdrawContentStoreLambda()
    }
}
