package com.pritebex.ballysports.networking.whNetwork.errors

/**
 * Error kind of an api.ApiResult: NONE, or API_CALL_FAILURE when sending or parsing threw.
 */
enum class WHErrorTypes {
    NONE,
    API_CALL_FAILURE
}
