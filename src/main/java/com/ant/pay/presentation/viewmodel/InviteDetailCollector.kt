/*
 * Takes each invite detail emitted by a flow, null included, and waits 300 ms. It then sets the
 * owner's state to a new InviteDetailViewState holding that detail.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.InviteDetailResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class InviteDetailCollector(private val owner: InviteDetailViewModel) : FlowCollector<InviteDetailResp?> {
    override suspend fun emit(value: InviteDetailResp?) {
        collect(value)
    }

    suspend fun collect(resp: InviteDetailResp?) {
        delay(300)
        owner.setState(InviteDetailStateReducer(resp, 0))
    }
}
