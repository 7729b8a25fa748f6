/*
 * Defers Koin parameter creation to the factory currently held in Compose State, reading it fresh
 * on each call. When that state is null, it falls back to an empty ParametersHolder.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class RetrievePasswordKoinParametersLambda(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke()
            ?: emptyParametersHolder()
    }
}
