/*
 * Supplies Koin parameters by invoking whatever lambda the State holds at call time.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class ReferralRecordsParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // The State is read on each call, not at construction, so a lambda swapped in later is the
        // one used.
        val parameters = currentParameters.value
        // Falls back to empty parameters when none are supplied.
        return parameters?.invoke() ?: emptyParametersHolder()
    }
}
