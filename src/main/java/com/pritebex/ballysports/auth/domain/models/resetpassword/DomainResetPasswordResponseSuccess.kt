/*
 * Holds a successful password-reset reply, filled by Gson from the type, resetFlags and requestid
 * keys, as a DomainResetPasswordResponse subtype. It declares no getters, so outside this class
 * its values show only through equality, hashing and toString.
 */
package com.pritebex.ballysports.auth.domain.models.resetpassword

import com.google.gson.annotations.SerializedName

class DomainResetPasswordResponseSuccess(
    @SerializedName("type") private val type: String?,
    @SerializedName("resetFlags") private val resetFlags: List<Long>?,
    @SerializedName("requestid") private val requestid: String?
) : DomainResetPasswordResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainResetPasswordResponseSuccess) return false

        if (type != other.type) return false
        // List equality compares elements in order, so flags [1, 2] and [2, 1] count as different.
        if (resetFlags != other.resetFlags) return false
        if (requestid != other.requestid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (resetFlags?.hashCode() ?: 0)
        result = 31 * result + (requestid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(type=$type, resetFlags=$resetFlags, requestid=$requestid)"
    }
}
