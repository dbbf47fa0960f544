package com.pritebex.ballysports.auth.data.models.api.response.usermessages.messagelist

import com.google.gson.annotations.SerializedName

/**
 * Response from the API to get list of messages to display
 */
data class MessageListResponse(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("messages")
        val messages: List<Message>? = null,
        @SerializedName("requestid")
        val requestId: String? = null
)
