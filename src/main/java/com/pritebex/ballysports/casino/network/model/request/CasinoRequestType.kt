package com.pritebex.ballysports.casino.network.model.request

/**
 * HTTP method of a casino request.
 */
enum class CasinoRequestType {
    GET,
    POST
}
