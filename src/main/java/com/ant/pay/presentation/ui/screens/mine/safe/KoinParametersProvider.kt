/*
 * Supplies Koin parameters on demand by calling whichever factory the state holds at call time,
 * and falls back to an empty ParametersHolder when the state holds null.
 */
package com.ant.pay.presentation.ui.screens.mine.safe

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class KoinParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>
    ) : () -> ParametersHolder {

        override fun invoke(): ParametersHolder {
            return currentParameters.value?.invoke() ?: emptyParametersHolder()
        }

    }
