/*
 * Models a login reply carrying currency, token, routing key and hashed punter id, all nullable
 * and parsed by Gson.
 */
package com.pritebex.ballysports.auth.data.models.api.response.kambi

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other response models, this one does not implement Serializable.
 */
data class KambiLoginResponse(
    @SerializedName("currency") val currency: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("routingKey") val routingKey: String?,
    @SerializedName("hashedPunterId") val hashedPunterId: String?
)
