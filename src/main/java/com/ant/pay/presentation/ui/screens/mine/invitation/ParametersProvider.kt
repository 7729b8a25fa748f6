package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

// Supplies the current screen model parameters, or empty ones when none are set
internal class ParametersProvider(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // Reads the state on each call, so parameters set after construction are still picked up.
        return currentParametersDelegate.value?.invoke() ?: emptyParametersHolder()
    }
}
