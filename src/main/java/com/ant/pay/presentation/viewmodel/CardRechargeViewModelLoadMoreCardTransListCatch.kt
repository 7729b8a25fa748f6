/*
 * Swallows failures from loading further transaction pages without reporting them.
 */
package com.ant.pay.presentation.viewmodel

internal suspend fun CardRechargeViewModelLoadMoreCardTransListCatch(e: Throwable){ /* 可忽略 */ }
