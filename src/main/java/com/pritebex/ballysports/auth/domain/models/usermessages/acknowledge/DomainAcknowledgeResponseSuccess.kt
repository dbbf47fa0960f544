/*
 * Holds a successful reply to acknowledging user messages, filled by Gson, as a
 * DomainAcknowledgeResponse subtype. The lower-case sessionid and requestid JSON keys map to
 * camel-case properties. Every parameter defaults to null, so the class can also be built with no
 * arguments.
 */
package com.pritebex.ballysports.auth.domain.models.usermessages.acknowledge

import com.google.gson.annotations.SerializedName

class DomainAcknowledgeResponseSuccess(
    @SerializedName("type") private val type: String? = null,
    @SerializedName("sessionid") private val sessionId: String? = null,
    @SerializedName("requestid") private val requestId: String? = null
) : DomainAcknowledgeResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainAcknowledgeResponseSuccess) return false
        if (type != other.type) return false
        if (sessionId != other.sessionId) return false
        if (requestId != other.requestId) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31, nulls counting as 0; an
        // instance built with no arguments hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(type=$type, sessionId=$sessionId, requestId=$requestId)"
    }
}
