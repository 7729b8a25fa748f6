/*
 * Wraps a Compose state that holds an optional parameters factory as a plain factory, reading the
 * state again on each call.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.runtime.State

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class KoinParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * A null state value yields empty parameters instead.
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
