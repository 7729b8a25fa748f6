/*
 * Maps any string key to the single shared ScreenModelStore object, ignoring the key.
 */
package com.ant.pay.presentation.ui.screens.mine

import cafe.adriel.voyager.core.model.ScreenModelStore

object MineContentKoinScreenModel1 : Function1<String, ScreenModelStore> {
  override fun invoke(p1: String): ScreenModelStore = ScreenModelStore
}
