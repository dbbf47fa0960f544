/*
 * Gson request body carrying a session's consent entry; a null value is left out of the JSON under
 * default Gson settings.
 */
package com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint

import com.google.gson.annotations.SerializedName

data class LoyaltyPointConsentRequest (
    @SerializedName("name")
    val name: String = "LPConsented",
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("sessionid")
    val sessionId: String
)
