/*
 * Each call reads the provider currently held in the State and invokes it, so the latest
 * parameters are used, or returns an empty ParametersHolder when none is set.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class UsdtWithdrawContentParametersLambda(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder =
        currentParametersDelegate.value?.invoke() ?: emptyParametersHolder()
}
