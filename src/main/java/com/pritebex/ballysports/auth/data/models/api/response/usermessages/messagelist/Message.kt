package com.pritebex.ballysports.auth.data.models.api.response.usermessages.messagelist

import com.google.gson.annotations.SerializedName

/**
 * User Message to display
 */
data class Message(
        @SerializedName("dateFirstShown")
        val dateFirstShown: String? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("contentId")
        val contentId: String? = null,
        @SerializedName("dateLastShown")
        val dateLastShown: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("timesShown")
        val timesShown: Int? = null,
        @SerializedName("dateAdded")
        val dateAdded: String? = null,
        @SerializedName("version")
        val version: Int? = null,
        @SerializedName("dateLastUpdated")
        val dateLastUpdated: String? = null,
        @SerializedName("displayableWhilePlaying")
        val displayableWhilePlaying: Boolean? = null
)
