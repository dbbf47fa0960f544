/*
 * Pairs a session id with a Long message value, serialized under the keys "sessionid" and
 * "message".
 */
package com.pritebex.ballysports.auth.data.models.api.request.usermessages.acknowledge

import com.google.gson.annotations.SerializedName

data class AcknowledgeRequest(
    @SerializedName("sessionid")
    val sessionId: String,

    @SerializedName("message")
    val message: Long
)
