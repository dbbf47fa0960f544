package com.pritebex.ballysports.auth.data.models.api.response.usermessages.acknowledge

import com.google.gson.annotations.SerializedName

/**
 * User message Acknowledgement API reponse data
 */
data class AcknowledgeResponse(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("sessionid")
        val sessionId: String? = null,
        @SerializedName("requestid")
        val requestId: String? = null
)
