package com.pritebex.ballysports.auth.domain.models.jurisdiction

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without calling the Kotlin constructor, so a response lacking "products" can
 * leave it null despite the empty-list default. Callers should check for null.
 */
class DomainJurisdictionCheckResponse {
    /**
     * Represents a successful response from the Jurisdiction Check API.
     *
     * @property type The type of the response. May be `null`.
     * @property sessionId The session ID associated with the response. May be `null`.
     * @property jurisdiction The jurisdiction returned in the response. May be `null`.
     * @property requestId The identifier of the request. May be `null`.
     * @property products A list of product identifiers. Defaults to an empty list if not provided.
     */
    data class Success(
        @SerializedName("type")
        val type: String?,
        @SerializedName("sessionid")
        val sessionId: String?,
        @SerializedName("jurisdiction")
        val jurisdiction: String?,
        @SerializedName("requestId")
        val requestId: String?,
        @SerializedName("products")
        val products: List<String>? = emptyList()
    )
}
