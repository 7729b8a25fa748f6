/*
 * Turns a key function of index and record into an index-only key lambda by looking up the record
 * in items.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.data.domains.transfer.TransferRecord

internal fun rememberTransferRecordsItemKey(
    key: (Int, TransferRecord) -> Any,
    items: List<TransferRecord>,
): (Int) -> Any = { index -> key(index, items[index]) }
