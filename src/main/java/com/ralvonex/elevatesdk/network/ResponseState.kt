package com.ralvonex.elevatesdk.network

import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.toJson

/**
 * Generic class for handle network response like initial, loading, success and error
 * @suppress
 * @param T model class of response entity
 */
sealed class ResponseState<out T> private constructor(
    val data: T? = null,
    val message: String? = null,
    val code: Int? = null
) {
    /**
     * Every state, Initial and Loading included, is logged once when it is built. data, message
     * and code are set by this constructor before the block runs, so the JSON includes them, along
     * with any Success payload.
     */
    init {
        log(this, "ResponseState: ${this.toJson()}")
    }
    /**
     * Initial state of network response
     */
    class Initial<T> : ResponseState<T>()

    /**
     * Loading state of network response
     */
    class Loading<T> : ResponseState<T>()

    /**
     * Success state of network response
     *
     * @constructor
     *
     * @param response data variable of network response
     * @param code Response Code of network response
     */
    class Success<T>(response: T, code: Int) : ResponseState<T>(data = response, code = code)

    /**
     * Error state of network response
     *
     * @constructor
     *
     * @param message error message of network response
     * @param code Response Code of network response
     */
    class Error<T>(message: String, code: Int) : ResponseState<T>(message = message, code = code)
}
