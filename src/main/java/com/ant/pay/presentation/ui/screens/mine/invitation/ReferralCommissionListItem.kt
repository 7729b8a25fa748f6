package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import app.locale.AppStrings
import com.ant.pay.data.domains.user.InviteCommission
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewState

@Composable
internal fun LazyItemScope.ReferralCommissionListItem(
    i: Int,
    items: List<InviteCommission>,
    strings: AppStrings,
    viewState: State<ReferralRecordsViewState>,
) {
    val commission = items[i]
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReferralCommissionRow(
            strings = strings,
            commission = commission,
        )
        // A divider goes under every row except the last. The count comes from items, not
        // viewState. With 3 commissions, indexes 0 and 1 get a divider and 2 does not.
        if (i < items.size - 1) {
            AppDivider()
        }
    }
}
