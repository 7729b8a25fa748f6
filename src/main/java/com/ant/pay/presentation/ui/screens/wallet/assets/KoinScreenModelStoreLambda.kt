/*
 * Returns the one shared ScreenModelStore object for any key and ignores the string argument.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

import cafe.adriel.voyager.core.model.ScreenModelStore

object KoinScreenModelStoreLambda : Function1<String, ScreenModelStore> {
  override operator fun invoke(p0: String): ScreenModelStore = ScreenModelStore
}
