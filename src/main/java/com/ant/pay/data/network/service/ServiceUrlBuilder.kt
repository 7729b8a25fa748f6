package com.ant.pay.data.network.service

import androidx.compose.foundation.text.input.internal.g_2
import io.ktor.http.URLBuilder

class ServiceUrlBuilder(private val service: TransferApiServiceImpl, private val mode: Int) :
    Function2<Any?, Any?, Unit> {

    /**
     * Each mode picks one path under the service's ktorfit.baseUrl. Modes 1 and 3 give the same
     * path, and any mode above 4 or below 0 falls to transfer/purposes.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> with(p1 as URLBuilder) {
                g_2.y(service.ktorfit.baseUrl, "subscription/my", this)
            }
            1 -> with(p1 as URLBuilder) {
                g_2.y(service.ktorfit.baseUrl, "recipient", this)
            }
            2 -> with(p1 as URLBuilder) {
                g_2.y(service.ktorfit.baseUrl, "transfer", this)
            }
            3 -> with(p1 as URLBuilder) {
                g_2.y(service.ktorfit.baseUrl, "recipient", this)
            }
            4 -> with(p1 as URLBuilder) {
                g_2.y(service.ktorfit.baseUrl, "subscription/subscribe", this)
            }
            else -> with(p1 as URLBuilder) {
                g_2.y(service.ktorfit.baseUrl, "transfer/purposes", this)
            }
        }
    }
}
