/*
 * Holds the four editable text fields for a recipient's surname, given name, account and contact
 * phone.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class RecipientInfoViewState(
    val surname: TextFieldValue,
    val givenName: TextFieldValue,
    val account: TextFieldValue,
    val contactPhone: TextFieldValue
) : ViewModelBase
