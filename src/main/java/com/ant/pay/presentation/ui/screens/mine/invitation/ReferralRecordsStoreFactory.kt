/*
 * Ignores the string argument and returns the ScreenModelStore object for any key.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import cafe.adriel.voyager.core.model.ScreenModelStore

internal object ReferralRecordsStoreFactory : (String) -> ScreenModelStore {

    override fun invoke(it: String): ScreenModelStore = ScreenModelStore
}
