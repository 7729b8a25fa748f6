/*
 * Creates an Alipay recipient from the form text in the current UI state, sending the repository's
 * results to AlipayRecipientCollector.
 */
package com.ant.pay.presentation.viewmodel

internal suspend fun RecipientInfoViewModel.createAlipayRecipientAccountBody() {
    try {
        // The four fields are read once before the request, so edits made while it runs do not
        // reach it.
        val accountId: String = uiState.value.account.text
        val surname: String = uiState.value.surname.text
        val givenName: String = uiState.value.givenName.text
        val mobileNo: String = uiState.value.contactPhone.text
        transferRepository.createTransferAlipayAccount(accountId, surname, givenName, mobileNo).collect(
            AlipayRecipientCollector(this)
        )
    } catch (e: Exception) {
        // Collection runs inside the try, so failures from both the flow and the collector end up
        // here.
        showError(e)
    }
}
