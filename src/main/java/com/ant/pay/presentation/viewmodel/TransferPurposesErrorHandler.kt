/*
 * Receives transfer-purpose load failures; the empty body drops them without any error shown.
 */
package com.ant.pay.presentation.viewmodel

internal fun AlipayTransferViewModel.onTransferPurposesError(e: Throwable) {
}
