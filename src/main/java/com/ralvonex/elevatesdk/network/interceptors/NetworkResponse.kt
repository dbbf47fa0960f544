package com.ralvonex.elevatesdk.network.interceptors

import androidx.annotation.Keep

/**
 * Holds a response object and the HTTP status code that goes with it
 */

@Keep
data class NetworkResponse<T>(val response: T? = null, val code: Int = 200)
