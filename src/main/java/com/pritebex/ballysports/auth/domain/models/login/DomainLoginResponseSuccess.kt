/*
 * Holds the fields of a successful login reply, filled by Gson from the JSON keys named in each
 * @SerializedName, as a DomainLoginResponse subtype. Outside callers read only three things:
 * whether a one-time code step follows, the login token, and the code's delivery details in a
 * DomainOtpDetails. The other fields take part only in equality, hashing and the printed form.
 */
package com.pritebex.ballysports.auth.domain.models.login

import com.google.gson.annotations.SerializedName

class DomainLoginResponseSuccess(
    @SerializedName("type") private val type: String?,
    @SerializedName("loginToken") private val loginToken: String?,
    @SerializedName("userId") private val userId: Long?,
    @SerializedName("requireGeo") private val requireGeo: Boolean?,
    @SerializedName("requireOtp") private val requireOtp: Boolean?,
    @SerializedName("phoneVerified") private val phoneVerified: Boolean?,
    @SerializedName("otp") private val otp: DomainOtpDetails?
) : DomainLoginResponse() {

    /**
     * Two replies are equal only when all seven fields match, with null matching only null. The
     * nested otp is compared through DomainOtpDetails.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainLoginResponseSuccess) return false

        if (type != other.type) return false
        if (loginToken != other.loginToken) return false
        if (userId != other.userId) return false
        if (requireGeo != other.requireGeo) return false
        if (requireOtp != other.requireOtp) return false
        if (phoneVerified != other.phoneVerified) return false
        if (otp != other.otp) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, each null counting as 0, so
        // the hash agrees with equals; with every field null the hash is 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (loginToken?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (requireGeo?.hashCode() ?: 0)
        result = 31 * result + (requireOtp?.hashCode() ?: 0)
        result = 31 * result + (phoneVerified?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(type=$type, loginToken=$loginToken, userId=$userId, requireGeo=$requireGeo, requireOtp=$requireOtp, phoneVerified=$phoneVerified, otp=$otp)"
    }

    /**
     * A missing requireOtp (null) reads as false, so only an explicit true counts as requiring the
     * code.
     */
    fun isOtpRequired(): Boolean {
        return requireOtp == true
    }

    fun getLoginToken(): String? {
        return loginToken
    }

    fun getOtp(): DomainOtpDetails? {
        return otp
    }
}
