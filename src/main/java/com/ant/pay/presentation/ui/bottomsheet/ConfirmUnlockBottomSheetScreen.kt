/*
 * Wraps ConfirmUnlockBottomSheetContent as a Voyager Screen so it can be pushed onto a navigator;
 * the constructor captures the subscription, wallet balance and three callbacks, and Content
 * forwards them all unchanged.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen

import com.ant.pay.data.domains.transfer.TransferSubscribeMy

class ConfirmUnlockBottomSheetScreen(
    val subscribeMy: TransferSubscribeMy,
    val walletBalance: Double,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRechange: () -> Unit,
) : Screen {
    @Composable
    override fun Content() {
        ConfirmUnlockBottomSheetContent(
            subscribeMy = subscribeMy,
            walletBalance = walletBalance,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onRechange = onRechange,
        )
    }

}
