package com.ant.pay.presentation.ui.screens.wallet

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

// Supplies the current parameters, falling back to an empty holder when none are set.
class WalletTabParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * Reads the State and invokes its lambda on every call, so parameters are never cached.
     */
    override fun invoke(): ParametersHolder =
        currentParameters.value?.invoke() ?: emptyParametersHolder()
}
