/*
 * Reads the parameter provider from State at each call, so the latest provider is used; a null
 * provider or a null result gives empty parameters.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class KoinScreenModelParametersLambda(
  private val currentParameters: State<(() -> ParametersHolder?)?>
) : Function0<ParametersHolder> {
  override operator fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?:
      emptyParametersHolder()
}
