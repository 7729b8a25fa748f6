/*
 * Starts the country list load in the caller's scope and returns at once, without waiting for the
 * load to finish.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CountryPickerCoroutine(
    coroutineScope: CoroutineScope,
    state: MutableState<CountryPickerState>,
    onCountryChanged: (Country) -> Unit,
) {
    // Runs the load on the Default background dispatcher instead of the caller's thread.
    coroutineScope.launch(
        context = Dispatchers.Default,
        block = {
            CountryPickerCoroutineInner(state, onCountryChanged)
        },
    )
}
