package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.transfer.TransferRecord

/**
 * The record is fixed at construction and passed unchanged to the content.
 */
class TransferDetailsScreen(private val transferRecord: TransferRecord) : Screen {
    @Composable
    override fun Content() = TransferDetailsContent(transferRecord)
}
