/*
 * Prepares a Ktor request for one of several unpaged endpoints, used as a request block. For each
 * case it sets the HTTP method and passes its own selector numbers to EndpointUrlBuilder for the
 * URL and to AuthorizationHeaderSetter for the headers.
 */
package com.ant.pay.data.network.service

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod

class TransferRequestBlock(private val service:UserApiServiceImpl,private val authorization:String,private val case:Int):(HttpRequestBuilder)->Unit{
    override fun invoke(request: HttpRequestBuilder) {
        // case picks the request's method, url block and header block
        when(case){
            0->{

                request.method=HttpMethod.parse("GET")
                request.url(EndpointUrlBuilder(service,1))
                request.headers(AuthorizationHeaderSetter(authorization,22))
            }
            1->{
                request.method=HttpMethod.parse("GET")
                request.url(EndpointUrlBuilder(service,11))
                request.headers(AuthorizationHeaderSetter(authorization,28))
            }
            // Case 2 is the only branch that sets POST. This block attaches no body.
            2->{
                request.method=HttpMethod.parse("POST")
                request.url(EndpointUrlBuilder(service,10))
                request.headers(AuthorizationHeaderSetter(authorization,27))
            }
            else->{
                // Every case other than 0, 1 or 2, including negatives, falls back to this GET
                // with URL selector 6 and header selector 24.
                request.method = HttpMethod.parse("GET")
                request.url(EndpointUrlBuilder(service,6))
                request.headers(AuthorizationHeaderSetter(authorization,24))
            }
        }

    }
}
