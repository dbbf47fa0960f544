/*
 * Holds only the session id, written to JSON as "sessionid".
 */
package com.pritebex.ballysports.auth.data.models.api.request.usermessages.messagelist

import com.google.gson.annotations.SerializedName

data class MessageListRequest(
    @SerializedName("sessionid")
    val sessionId: String
)
