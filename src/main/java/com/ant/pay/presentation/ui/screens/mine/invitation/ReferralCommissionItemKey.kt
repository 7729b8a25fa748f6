/*
 * Builds a list key by passing an index and the commission at that index to the supplied key
 * function.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import com.ant.pay.data.domains.user.InviteCommission

private class ReferralCommissionItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<InviteCommission>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
