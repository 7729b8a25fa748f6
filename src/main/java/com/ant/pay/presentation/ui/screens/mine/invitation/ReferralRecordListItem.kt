package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import app.locale.AppStrings
import com.ant.pay.data.domains.user.InviteRecord
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewState

@Composable
internal fun LazyItemScope.ReferralRecordListItem(
    i: Int,
    items: List<InviteRecord>,
    strings: AppStrings,
    viewState: State<ReferralRecordsViewState>,
) {
    val record = items[i]
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReferralRecordRow(
            strings = strings,
            record = record,
        )
        // A divider goes under every row except the last. The count comes from items, not
        // viewState. With 3 records, indexes 0 and 1 get a divider and 2 does not.
        if (i < items.size - 1) {
            AppDivider()
        }
    }
}
