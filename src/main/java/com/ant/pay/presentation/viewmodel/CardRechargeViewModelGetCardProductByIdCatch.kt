/*
 * Discards errors from the card product fetch without telling the user.
 */
package com.ant.pay.presentation.viewmodel

internal suspend fun CardRechargeViewModelGetCardProductByIdCatch(e: Throwable){ /* 可忽略 */ }
