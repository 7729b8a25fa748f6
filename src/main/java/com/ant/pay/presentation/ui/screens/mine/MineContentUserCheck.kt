/*
 * When the observed user is null, passes a ValueStateUpdater built from the view model and 8 to
 * setState; a present user changes nothing.
 */
package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.runtime.State
import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.viewmodel.MineViewModel
import com.ant.pay.presentation.viewmodel.ValueStateUpdater

internal fun MineContentUserCheck(viewModel: MineViewModel, userState: State<User?>) {
  if(userState.value == null) {
      viewModel.setState(ValueStateUpdater(viewModel, 8))
  }
}
