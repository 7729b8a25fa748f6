/*
 * Supplies Koin parameters from a State read at every call, falling back to an empty holder when
 * the State holds no factory.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class KoinParametersLambda(private val currentParameters: State<(() -> ParametersHolder)?>) : Function0<ParametersHolder> {
	override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
