/*
 * For each update-password response, including null, waits 300 ms and then sends the
 * UpdatePasswordSuccess event.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.UpdatePasswordResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UpdatePasswordCollector(
    private val viewModel: UpdatePasswordViewModel
) : FlowCollector<UpdatePasswordResp?> {
    override suspend fun emit(value: UpdatePasswordResp?) {
        delay(300)
        viewModel.setEvent(UpdatePasswordSuccess.INSTANCE)
    }
}
