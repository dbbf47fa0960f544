package com.ralvonex.elevatesdk.network.api

import com.google.gson.annotations.SerializedName

/**
 * This is actual Response body for the network call
 * @param T any data class
 * @property `data`
 * @property message
 */
data class BaseResponse<T> (
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null
)
