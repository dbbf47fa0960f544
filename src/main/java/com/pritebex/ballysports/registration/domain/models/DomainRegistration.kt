/*
 * Holds the parsed result of a successful registration, as a RegistrationResult subtype.
 */
package com.pritebex.ballysports.registration.domain.models

import com.google.gson.annotations.SerializedName
import app.registration.RegistrationResult

class DomainRegistration {
    /**
     * Every field is nullable, so a key missing from the JSON comes through as null; "userid" and
     * "requestid" map to camel-case names.
     */
    data class Success(
        @SerializedName("type") val type: String?,
        @SerializedName("userid") val userId: Long?,
        @SerializedName("requireGeo") val requireGeo: Boolean?,
        @SerializedName("requestid") val requestId: String?,
        @SerializedName("token") val token: String?,
        @SerializedName("refreshToken") val refreshToken: String?,
        @SerializedName("activationEmailSent") val activationEmailSent: Boolean?,
        @SerializedName("interactionPending") val interactionPending: Boolean?,
        @SerializedName("interactionsURL") val interactionsURL: String?
    ): RegistrationResult()
}
