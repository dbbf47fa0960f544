/*
 * Holds where and how a one-time login code was sent, filled by Gson from the channel, address,
 * expireAt and expireInSeconds keys, and reached through DomainLoginResponseSuccess.getOtp. Only
 * the address can be read from outside, through two members that return the same value. The other
 * fields serve equality, hashing and the printed form.
 */
package com.pritebex.ballysports.auth.domain.models.login

import com.google.gson.annotations.SerializedName

class DomainOtpDetails(
    @SerializedName("channel") private val channel: String?,
    @SerializedName("address") private val address: String?,
    @SerializedName("expireAt") private val expireAt: String?,
    @SerializedName("expireInSeconds") private val expireInSeconds: String?
) {

    fun getAddress(): String? {
        return address
    }

    /** Where the code was sent (the address), as the login screen reads it. */
    val destination: String? get() = address

    /**
     * Equal only when all four fields match; expireInSeconds is compared as text, so "60" and
     * "060" differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainOtpDetails) return false

        if (channel != other.channel) return false
        if (address != other.address) return false
        if (expireAt != other.expireAt) return false
        if (expireInSeconds != other.expireInSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channel?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (expireAt?.hashCode() ?: 0)
        result = 31 * result + (expireInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DomainOtpDetails(channel=$channel, address=$address, expireAt=$expireAt, expireInSeconds=$expireInSeconds)"
    }
}
