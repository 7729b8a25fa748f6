package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

// Supplies the current Koin parameters, falling back to an empty holder.
private class CardApplicationParametersProvider(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * The State is read on each call, so a lambda replaced after construction still takes effect.
     */
    override fun invoke(): ParametersHolder =
        currentParametersDelegate.value?.let { getParameters ->
            getParameters()
        } ?: emptyParametersHolder()
}
