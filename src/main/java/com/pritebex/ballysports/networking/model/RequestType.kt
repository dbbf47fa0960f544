package com.pritebex.ballysports.networking.model

/**
 * HTTP method of an [api.ApiRequest]; NetworkRequestFactoryImpl sends each through HttpApi.
 */
enum class RequestType {
    GET,
    POST,
    PUT,
    DELETE
}
