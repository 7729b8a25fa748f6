/*
 * Returns a parameters lambda that reads the State each time it runs, so the latest supplier is
 * used; a null State value yields an empty Koin ParametersHolder.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal fun rememberTransferParametersProvider(
    currentParameters: State<(() -> ParametersHolder)?>,
): () -> ParametersHolder =
    { currentParameters.value?.invoke() ?: emptyParametersHolder() }
