/*
 * A Voyager screen that keeps a TransferSubscribeMy and hands it, with itself, to
 * AlipayTransferContent to draw its content.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.transfer.TransferSubscribeMy

class AlipayTransferScreen(
    val transferSubscribeMy: TransferSubscribeMy,
) : Screen {
    @Composable
    override fun Content() = AlipayTransferContent(this, transferSubscribeMy)
}
