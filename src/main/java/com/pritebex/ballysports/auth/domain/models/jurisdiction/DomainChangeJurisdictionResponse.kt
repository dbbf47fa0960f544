package com.pritebex.ballysports.auth.domain.models.jurisdiction

import com.google.gson.annotations.SerializedName

/**
 * The key "sessionid" is lowercase while "requestId" is camel case. The property sessionId differs
 * from its key, so its annotation must stay when renaming.
 */
class DomainChangeJurisdictionResponse {
    /**
     * Represents a successful response from the Change Jurisdiction API.
     *
     * @property type The type of the response. May be `null`.
     * @property sessionId The session ID associated with the response. May be `null`.
     * @property jurisdiction The jurisdiction returned in the response. May be `null`.
     * @property requestId The identifier of the request. May be `null`.
     */
    data class Success(
        @SerializedName("type")
        val type: String?,
        @SerializedName("sessionid")
        val sessionId: String?,
        @SerializedName("jurisdiction")
        val jurisdiction: String?,
        @SerializedName("requestId")
        val requestId: String?
    )
}
