/*
 * Content-type lambda for the records list: it indexes items, so an out-of-range index throws, and
 * it otherwise always returns null.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.data.domains.transfer.TransferRecord

internal fun rememberTransferRecordsContentType(
    items: List<TransferRecord>,
): (Int) -> Any? = { index ->
    items[index]
    null
}
