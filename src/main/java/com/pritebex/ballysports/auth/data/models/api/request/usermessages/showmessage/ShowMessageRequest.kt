/*
 * Has the same two fields as the acknowledge request: a session id and a Long message value, keyed
 * "sessionid" and "message".
 */
package com.pritebex.ballysports.auth.data.models.api.request.usermessages.showmessage

import com.google.gson.annotations.SerializedName

data class ShowMessageRequest(
    @SerializedName("sessionid")
    val sessionId: String,

    @SerializedName("message")
    val message: Long

)
