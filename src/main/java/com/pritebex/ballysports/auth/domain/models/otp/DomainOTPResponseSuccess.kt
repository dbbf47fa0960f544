/*
 * Holds a successful reply to the one-time code step, filled by Gson from the type and loginToken
 * keys, and typed as an ApiResult. Only the token is exposed; type counts only in equality,
 * hashing and the printed form.
 */
package com.pritebex.ballysports.auth.domain.models.otp

import com.google.gson.annotations.SerializedName
import result3.ApiResult

class DomainOTPResponseSuccess(
    @SerializedName("type") private val type: String?,
    @SerializedName("loginToken") private val loginToken: String?
) : ApiResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainOTPResponseSuccess) return false

        if (type != other.type) return false
        if (loginToken != other.loginToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (loginToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(type=$type, loginToken=$loginToken)"
    }

    fun getLoginToken(): String? {
        return loginToken
    }
}
