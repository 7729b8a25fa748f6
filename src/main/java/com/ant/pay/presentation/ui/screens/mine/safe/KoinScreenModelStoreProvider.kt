/*
 * Returns the single ScreenModelStore object for every key; the key string is ignored.
 */
package com.ant.pay.presentation.ui.screens.mine.safe

import cafe.adriel.voyager.core.model.ScreenModelStore

internal class KoinScreenModelStoreProvider : (String) -> ScreenModelStore {

    override fun invoke(key: String): ScreenModelStore {
        return ScreenModelStore
    }

}
