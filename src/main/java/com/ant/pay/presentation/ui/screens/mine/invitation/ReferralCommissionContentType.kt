package com.ant.pay.presentation.ui.screens.mine.invitation

import com.ant.pay.data.domains.user.InviteCommission

internal class ReferralCommissionContentType(
    private val items: List<InviteCommission>,
) : (Int) -> Any? {

    // No content type is used; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // This lookup still throws for an index outside items.
        items[index]
        return null
    }
}
