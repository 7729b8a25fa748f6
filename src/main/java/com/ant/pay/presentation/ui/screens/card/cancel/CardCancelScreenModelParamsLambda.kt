/*
 * Supplies Koin parameters by reading the current factory from a Compose State on each call, and
 * falls back to an empty ParametersHolder when the factory is null.
 */
package com.ant.pay.presentation.ui.screens.card.cancel

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private class CardCancelScreenModelParamsLambda(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
