package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The global busy flag, set by the onLoading callbacks of ModuleDefinition.
 */
object LoadingManager {
    val isLoading = MutableStateFlow(false)
}
