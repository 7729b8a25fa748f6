/*
 * Gives a lambda that ignores its String argument and always returns Voyager's ScreenModelStore.
 */
package com.ant.pay.presentation.ui.screens.transfer

import cafe.adriel.voyager.core.model.ScreenModelStore

internal fun rememberTransferStoreFactory(): (String) -> ScreenModelStore = { ScreenModelStore }
