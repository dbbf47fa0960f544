package com.pritebex.ballysports.auth.domain.models.kambilogin

import app.error2.KambiLoginSuccess
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response missing "token" or "routingKey" still parses. Callers
 * must check these before use.
 */
class DomainKambiLoginResponse {
    /**
     * Represents a successful login response from the Kambi API.
     *
     * @property currency The user's currency.
     * @property token The token to be used for further authentication in the session.
     * @property routingKey The routing key of the session.
     * @property hashedPunterId The user's hashed identifier.
     */
    data class Success(
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("routingKey")
        val routingKey: String?,
        @SerializedName("hashedPunterId")
        val hashedPunterId: String?
    ) : KambiLoginSuccess()
}
