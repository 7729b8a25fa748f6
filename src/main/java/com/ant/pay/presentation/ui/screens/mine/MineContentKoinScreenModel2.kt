/*
 * Supplies Koin parameters on demand by reading the latest provider lambda from Compose state,
 * falling back to empty parameters when the provider or its result is null.
 */
package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class MineContentKoinScreenModel2(
  private val currentParameters: State<(() -> ParametersHolder?)?>,
) : Function0<ParametersHolder> {
  override fun invoke(): ParametersHolder = currentParameters.value?.invoke()
              ?: emptyParametersHolder()
}
