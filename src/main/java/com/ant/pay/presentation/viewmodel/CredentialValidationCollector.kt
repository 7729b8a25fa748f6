/*
 * Collects credential-validation responses. For each value it waits 300 ms, then calls onValid
 * only when the response is non-null and its valid flag is true.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.ValidateCredentialResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CredentialValidationCollector(private val onValid: () -> Unit) :
    FlowCollector<ValidateCredentialResp?> {

    suspend fun emitValidation(resp: ValidateCredentialResp?) {
        delay(300L)
        // Null and invalid responses are dropped without any callback.
        if (resp != null && resp.valid) {
            onValid()
        }
    }

    override suspend fun emit(value: ValidateCredentialResp?) {
        emitValidation(value)
    }
}
