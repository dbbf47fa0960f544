package com.pritebex.ballysports.auth.data.models.api.response.usermessages.showmessage

import com.google.gson.annotations.SerializedName

/**
 * Response from the Show Message API, with message content data
 */
data class ShowMessageResponse(
        @SerializedName("sessionid")
        val sessionId: String? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("contentTemplate")
        val contentTemplate: String? = null,
        @SerializedName("messageType")
        val messageType: String? = null,
        @SerializedName("requestid")
        val requestId: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("responsibleGambling")
        val responsibleGambling: Boolean? = null,
        @SerializedName("version")
        val version: Int? = null,
        @SerializedName("dateLastUpdated")
        val dateLastUpdated: String? = null
)
