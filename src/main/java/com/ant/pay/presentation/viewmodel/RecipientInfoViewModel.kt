/*
 * Keeps recipient-info form state for a Voyager screen model and starts Alipay recipient account
 * creation.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class RecipientInfoViewModel(
    val transferRepository: TransferRepository
) : BaseViewModel<RecipientInfoViewState>() {

    /**
     * Four empty text fields, matching the four RecipientInfoViewState arguments.
     */
    override fun createInitialState() = RecipientInfoViewState(
        TextFieldValue(),
        TextFieldValue(),
        TextFieldValue(),
        TextFieldValue(),
    )

    /**
     * 创建支付宝收款基础账户
     */
    fun createAlipayRecipientAccount() {
        // Runs in screenModelScope, so the job is cancelled when the screen model is disposed;
        // loading is reported through LambdaSingleton(25).
        screenModelScope.launchEx(onLoading = LambdaSingleton(25)) {
            createAlipayRecipientAccountBody()
        }
    }

}
