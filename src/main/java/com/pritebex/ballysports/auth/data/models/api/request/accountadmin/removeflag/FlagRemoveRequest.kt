/*
 * Gson request body that removes a named flag from the session's account, along with a reason.
 */
package com.pritebex.ballysports.auth.data.models.api.request.accountadmin.removeflag

import com.google.gson.annotations.SerializedName

/**
 * Brand is a String here, though ModifyUserRequest sends it as an Int.
 */
data class FlagRemoveRequest(
    @SerializedName("brand")
    val brand: String,

    @SerializedName("sessionid")
    val sessionId: String,

    @SerializedName("flag")
    val flag: String,

    @SerializedName("reason")
    val reason: String
)
