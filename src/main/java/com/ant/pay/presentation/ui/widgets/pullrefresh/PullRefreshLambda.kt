/*
 * Acts as one two-argument callback whose branch value picks the behaviour. Branches 1 to 4 cast
 * the captured object to one of four view models and, only when flag is true, pass setState a
 * PullRefreshFunction built from the second argument as a Boolean plus a fixed number per branch,
 * then return Unit. Branch 6 and every other branch search the first argument from a start index
 * and return the match position paired with its length, or null.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import com.ant.pay.presentation.viewmodel.WalletViewModel

// Shared two-argument callback; `branch` selects which captured behaviour runs.
class Function2Impl(
    private val flag: Boolean,
    private val captured: Any?,
    private val branch: Int
) : (Any?, Any?) -> Any? {

    constructor(captured: Any?, flag: Boolean, branch: Int) : this(flag, captured, branch)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            1 -> {
                if (flag) {
                    (captured as CardRechargeViewModel).setState(PullRefreshFunction(p2 as Boolean, 3))
                }
                Unit
            }
            2 -> {
                if (flag) {
                    (captured as CardViewModel).setState(PullRefreshFunction(p2 as Boolean, 5))
                }
                Unit
            }
            3 -> {
                if (flag) {
                    (captured as TransferRecordsViewModel).setState(PullRefreshFunction(p2 as Boolean, 11))
                }
                Unit
            }
            4 -> {
                if (flag) {
                    (captured as WalletViewModel).setState(PullRefreshFunction(p2 as Boolean, 12))
                }
                Unit
            }
            6 -> {
                // A single character always matches with length 1, and flag is the ignoreCase
                // argument, e.g. "a;b" with ';' from 0 gives 1 to 1.
                val index = (p1 as CharSequence).indexOfAny(captured as CharArray, p2 as Int, flag)
                if (index < 0) null else index to 1
            }
            else -> {
                val p1s = p1 as CharSequence
                val p2i = p2 as Int
                val delimiters = captured as List<String>
                // findAnyOf yields the index and matched string, and only the string's length is
                // kept.
                p1s.findAnyOf(delimiters, p2i, flag)?.let { pair ->
                    pair.first to pair.second.length
                }
            }
        }
    }
}
