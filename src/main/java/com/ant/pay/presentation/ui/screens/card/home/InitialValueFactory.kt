package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.runtime.mutableStateOf
import com.ant.pay.presentation.ui.widgets.countrypicker.CountryPickerState
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.LightColors

/**
 * Each index picks one fixed value, and every call runs the branch again. Branches 6 and 7 return
 * a new mutableStateOf(true) on each call, and branches 0 and 2 (the balance-eye clicks) call
 * SessionManager.toggleBalanceVisibility() each time.
 */
class InitialValueFactory<T>(
    private val index: Int,
) : Function0 <T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Indices 0 to 6 each have their own branch. Any other value, including a negative one,
        // falls through to the last one.
        return when (index) {
		0 -> {
            // Only the toggle's side effect matters here; the caller gets Unit back.
            SessionManager.toggleBalanceVisibility()
            Unit
        }
		1 -> {
            2
        }
		2 -> {
            SessionManager.toggleBalanceVisibility()
            Unit
        }
		3 -> {
            Unit
        }
		4 -> {
            CountryPickerState()
        }
		5 -> {
            LightColors
        }
		6 -> {
            mutableStateOf(true)
        }
		else -> {
            mutableStateOf(true)
        }
		} as T
    }
}
