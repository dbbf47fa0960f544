package com.pritebex.ballysports.networking.model

import api.ApiError

/**
 * Outcome of a backend request made through network.NetworkClient: the parsed body, an error
 * body the server sent, or the failure caught while sending or parsing.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>() {
        val value: T get() = data
    }

    data class Failure(val error: ApiError) : ApiResponse<Nothing>() {
        val value: ApiError get() = error
    }

    data class Exception(val throwable: Throwable) : ApiResponse<Nothing>() {
        val exception: Throwable get() = throwable
        val value: Throwable get() = throwable
    }
}
