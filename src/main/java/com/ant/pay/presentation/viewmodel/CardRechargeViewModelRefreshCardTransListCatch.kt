/*
 * Drops errors from the transaction list reload without surfacing them.
 */
package com.ant.pay.presentation.viewmodel

internal suspend fun CardRechargeViewModelRefreshCardTransListCatch(e: Throwable){ /* 可忽略 */ }
