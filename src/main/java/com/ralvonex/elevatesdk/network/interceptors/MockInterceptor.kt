/*
 * Returns an OkHttp interceptor that rewrites responses for URLs containing a key of the given
 * map. It still sends the real request, then swaps in the mapped status code and a JSON body,
 * keeping the real response's other headers.
 */
package com.ralvonex.elevatesdk.network.interceptors

import com.ralvonex.elevatesdk.common.logError
import com.ralvonex.elevatesdk.common.toJson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * This file contains a interceptor and dev mode mockInterceptor to mock a network response for development
 */

internal fun mockInterceptor(responseMap: Map<String, NetworkResponse<Any>>) =
    object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val uri = chain.request().url.toUri().toString()
            for ((key, networkResponse) in responseMap) {
                // Matching is a substring test on the full URL and the first hit in map order
                // wins, e.g. a .../terms/acceptance URL with keys "terms/acceptance" then "terms"
                // takes the first.
                if (uri.contains(key)) {
                    val respJsonStr = networkResponse.response?.let { it.toJson() }
                    repeat(5) {
                        logError(
                            """
                    *** INTENDED FOR DEV PURPOSE ONLY ***
                    INTERCEPTING NETWORK RESPONSE
                    NOT TO BE USED IN PRODUCTION ($it)
                """
                        )
                    }
                    // A null mapped response gives an empty body and an empty status message.
                    val responseJson = respJsonStr ?: ""
                    val realResponse = chain.proceed(chain.request())
                    // The real body is closed because its content is replaced, and the JSON text
                    // also becomes the status line message.
                    realResponse.body?.close()
                    return realResponse
                        .newBuilder()
                        .code(networkResponse.code)
                        .protocol(Protocol.HTTP_2)
                        .message(responseJson)
                        .body(responseJson.toByteArray().toResponseBody("application/json".toMediaType()))
                        .addHeader("Content-Type", "application/json")
                        .build()
                }
            }
            return chain.proceed(chain.request())
        }
    }
