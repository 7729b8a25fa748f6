/*
 * Returns the single ScreenModelStore object for every key; the string argument is never read.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import cafe.adriel.voyager.core.model.ScreenModelStore

object RetrievePasswordKoinStoreLambda : (String) -> ScreenModelStore {
    override fun invoke(it: String): ScreenModelStore {
        return ScreenModelStore
    }
}
