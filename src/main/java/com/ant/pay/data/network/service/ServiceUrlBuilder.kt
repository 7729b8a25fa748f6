/*
 * Points a Ktor URLBuilder at one of several TransferApiServiceImpl endpoints by appending a fixed
 * path, chosen by mode, to the service's ktorfit base URL. p2 is ignored.
 */
package com.ant.pay.data.network.service

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ServiceUrlBuilder(private val service: TransferApiServiceImpl, private val mode: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> with(p1 as URLBuilder) {
                this.takeFrom(service.ktorfit.baseUrl + "subscription/my")
            }
            1 -> with(p1 as URLBuilder) {
                // Modes 1 and 3 produce the same recipient URL.
                this.takeFrom(service.ktorfit.baseUrl + "recipient")
            }
            2 -> with(p1 as URLBuilder) {
                this.takeFrom(service.ktorfit.baseUrl + "transfer")
            }
            3 -> with(p1 as URLBuilder) {
                this.takeFrom(service.ktorfit.baseUrl + "recipient")
            }
            4 -> with(p1 as URLBuilder) {
                this.takeFrom(service.ktorfit.baseUrl + "subscription/subscribe")
            }
            else -> with(p1 as URLBuilder) {
                // Mode 5 and any other unlisted value, including negatives, end up here.
                this.takeFrom(service.ktorfit.baseUrl + "transfer/purposes")
            }
        }
    }
}
