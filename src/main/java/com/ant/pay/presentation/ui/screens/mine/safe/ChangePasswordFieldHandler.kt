/*
 * Routes text input from one of the change-password fields to the view model. Each call wraps the
 * new TextFieldValue in a TextFieldStateUpdater, together with a number chosen by caseIndex, and
 * passes it to setState.
 */
package com.ant.pay.presentation.ui.screens.mine.safe

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel

internal class ChangePasswordFieldHandler(
    private val viewModel: UpdatePasswordViewModel,
    private val caseIndex: Int,
    ) : (TextFieldValue) -> Unit {

        override fun invoke(value: TextFieldValue) {
            // Index 0 sends 15 and index 1 sends 14; any other index, such as 2 or -1, sends 16.
            when (caseIndex) {
                0 -> {
                    viewModel.setState(
                        TextFieldStateUpdater(
                            value,
                            15
                        )
                    )
                }

                1 -> {
                    viewModel.setState(
                        TextFieldStateUpdater(
                            value,
                            14
                        )
                    )
                }

                else -> {
                    viewModel.setState(
                        TextFieldStateUpdater(
                            value,
                            16
                        )
                    )
                }
            }
        }

    }
