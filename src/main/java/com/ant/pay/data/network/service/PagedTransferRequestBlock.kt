/*
 * Prepares a Ktor request for a paged GET, used as a request block. It sets the method to GET,
 * hands page, size and the request to PagedUrlBuilder2 to build the URL, and hands the token to
 * AuthorizationHeaderSetter for the headers. The value of case sets the integer each builder
 * receives.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class PagedTransferRequestBlock(
    private val service: UserApiServiceImpl,
    val page:Int,
    val size:Int,
    private val token: String,
    private val case:Int
) :(HttpRequestBuilder)->Unit{
    override fun invoke(request: HttpRequestBuilder) {
        // case picks the paged url block and header block
        when(case){
            // Case 0 sends selector 1 to the URL builder and 26 to the header setter. Every other
            // value, including negatives, goes to the else branch, which sends 0 and 25.
            0->{
                request.method = HttpMethod.parse("GET")
                request.url(PagedUrlBuilder2(service,page,size,request,1))
                request.headers(AuthorizationHeaderSetter(token, 26))

            }
            else->{
                request.method = HttpMethod.parse("GET")
                request.url(PagedUrlBuilder2(service,page,size,request,0))
                request.headers(AuthorizationHeaderSetter(token, 25))


            }
        }
    }



}
