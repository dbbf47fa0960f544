/*
 * Gson model of a successful user-message list reply; only the messages list is public, while the
 * type and request id stay private, and every field defaults to null.
 */
package com.pritebex.ballysports.auth.domain.models.usermessages.messagelist

import com.google.gson.annotations.SerializedName
import usermessages.DomainMessage
import usermessages.MessageListResponse

sealed class DomainMessageListResponse {
    data class Success(
        @SerializedName("type") private val type: String? = null,
        @SerializedName("messages") val messages: List<DomainMessage>? = null,
        @SerializedName("requestid") private val requestId: String? = null,
    ) : MessageListResponse()
}
