/*
 * Flow collector that waits 300 ms after each emitted validation response. It then calls
 * onValidated only when the response is non-null and valid is true.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.ValidateRegistrationResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RegistrationValidationCollector(
    val onValidated: () -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleValidation(value as ValidateRegistrationResp?)
    }

    suspend fun handleValidation(response: ValidateRegistrationResp?) {
        delay(300)
        if (response?.valid == true) {
            onValidated()
        }
    }
}
