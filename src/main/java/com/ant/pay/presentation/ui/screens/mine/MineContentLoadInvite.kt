/*
 * Triggers the view model's invite-detail load and returns no value itself.
 */
package com.ant.pay.presentation.ui.screens.mine

import com.ant.pay.presentation.viewmodel.MineViewModel

internal fun MineContentLoadInvite(viewModel: MineViewModel) {
  viewModel.loadInviteDetail()
}
