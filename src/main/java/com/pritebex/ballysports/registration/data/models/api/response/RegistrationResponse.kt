/*
 * Gson model of a registration reply. Every field is nullable, so any key absent from the JSON is
 * left null.
 */
package com.pritebex.ballysports.registration.data.models.api.response

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("userid")
    val userId: Long?,
    @SerializedName("requireGeo")
    val requireGeo: Boolean?,
    @SerializedName("requestid")
    val requestId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("activationEmailSent")
    val activationEmailSent: Boolean?,
    @SerializedName("interactionPending")
    val interactionPending: Boolean?,
    @SerializedName("interactionsURL")
    val interactionsURL: String?
)
