/*
 * Wraps the single refreshToken field of a successful refresh reply, filled by Gson, as a
 * DomainRefreshResponse subtype.
 */
package com.pritebex.ballysports.auth.domain.models.refresh

import com.google.gson.annotations.SerializedName

class DomainRefreshResponseSuccess(
    @SerializedName("refreshToken") private val refreshToken: String?
) : DomainRefreshResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainRefreshResponseSuccess) return false

        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Reuses the token's own hash, so a null token hashes to 0, and all instances with a null
        // token are equal.
        return refreshToken?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(refreshToken=$refreshToken)"
    }

    fun getRefreshToken(): String? {
        return refreshToken
    }
}
