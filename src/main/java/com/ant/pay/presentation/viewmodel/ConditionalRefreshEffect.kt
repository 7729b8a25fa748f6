/*
 * Turns a (scope, flag) callback into a ReferralRecordsViewModel state update, doing nothing when
 * disabled; the coroutine scope argument is ignored.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshFunction
import kotlinx.coroutines.CoroutineScope

internal class ConditionalRefreshEffect(
    private val enabled: Boolean,
    private val viewModel: ReferralRecordsViewModel,
    private val kind: Int
) : Function2<CoroutineScope, Boolean, Unit> {

    override fun invoke(coroutineScope: CoroutineScope, boolean: Boolean) {
        if (!enabled) return
        // Kind 0 passes the flag with 8; every other kind passes it with 9.
        when (kind) {
            0 -> viewModel.setState(PullRefreshFunction(boolean, 8))
            else -> viewModel.setState(PullRefreshFunction(boolean, 9))
        }
    }
}
