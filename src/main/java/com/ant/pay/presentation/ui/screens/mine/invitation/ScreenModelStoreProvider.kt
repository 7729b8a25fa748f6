/*
 * Maps any String key to the single shared ScreenModelStore object.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import cafe.adriel.voyager.core.model.ScreenModelStore

internal val defaultStoreProducer: (String) -> ScreenModelStore = { ScreenModelStore }
