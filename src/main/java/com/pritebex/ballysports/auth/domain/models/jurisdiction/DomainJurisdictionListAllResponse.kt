package com.pritebex.ballysports.auth.domain.models.jurisdiction

import com.google.gson.annotations.SerializedName

/**
 * Entries are typed Any?, so Gson yields generic maps, lists, strings, numbers or booleans.
 * Callers must check each element's type and null.
 */
class DomainJurisdictionListAllResponse {
    /**
     * Represents a successful response from the Jurisdiction List All API.
     *
     * @property type The type of the response. May be `null`.
     * @property jurisdictions A list of all jurisdictions. May be `null`.
     */
    data class Success(
        @SerializedName("type")
        val type: String?,
        @SerializedName("jurisdictions")
        val jurisdictions: List<Any?>?
    )
}
