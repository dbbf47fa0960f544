/*
 * Maps "type", "sessionid" and a nested "summary" object from JSON, and every field is nullable,
 * so absent keys yield null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountactions.accounthistory

import com.google.gson.annotations.SerializedName

data class AccountHistoryResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("sessionid")
    val sessionId: String? = null,
    @SerializedName("summary")
    val summary: Summary? = null
)
