/*
 * Calls onEmailExists after a 300 ms delay, but only when the response is non-null and exists is
 * true. Any other emission is ignored.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.EmailExistResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetrievePasswordCollector(
    private val onEmailExists: () -> Unit
) : FlowCollector<EmailExistResp?> {
    override suspend fun emit(response: EmailExistResp?) {
        response?.takeIf { it.exists }?.let {
            delay(300)
            onEmailExists()
        }
    }
}
