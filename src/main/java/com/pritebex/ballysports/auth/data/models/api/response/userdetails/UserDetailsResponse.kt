/*
 * Maps the user-details JSON into one flat model holding session and player ids, KYC and KBA
 * flags, registration parameters, the period, session, deposit and wager limits, address and name
 * fields, flags and occupation ids. Each @SerializedName string must match the server's key
 * exactly, and the keys mix compact lowercase forms such as sessionid with camelCase ones such as
 * kycPending. Renaming a Kotlin property leaves parsing unchanged, but editing a key string stops
 * that value from being read.
 */
package com.pritebex.ballysports.auth.data.models.api.response.userdetails

import com.pritebex.ballysports.auth.data.models.api.response.Flag
import com.pritebex.ballysports.auth.data.models.api.response.session.SessionDurationLimit
import com.pritebex.ballysports.models.data.user.RegistrationParameters
import com.google.gson.annotations.SerializedName

/**
 * The seven deposit and wager limit parameters have no default, so Kotlin callers must pass each
 * one, even as null. Because of this the class has no no-argument constructor, and Gson builds it
 * without running the null defaults. A key missing from the JSON still leaves its property null.
 */
data class UserDetailsResponse(
    @SerializedName("sessionid") val sessionId: String? = null,
    @SerializedName("playerid") val playerId: Long? = null,
    @SerializedName("kycPending") val kycPending: Boolean? = null,
    @SerializedName("kycApproved") val kycApproved: Boolean? = null,
    @SerializedName("parameters") val parameters: RegistrationParameters? = null,
    @SerializedName("rcperiodlimit") val rcPeriodLimit: UserDetailsRCPeriodLimit? = null,
    @SerializedName("sessiondurationlimit") val sessionDurationLimit: SessionDurationLimit? = null,
    @SerializedName("kbaRequired") val kbaRequired: Boolean? = null,
    @SerializedName("dailydepositlimit") val dailyDepositLimit: UserDetailsLimit?,
    @SerializedName("weeklydepositlimit") val weeklyDepositLimit: UserDetailsLimit?,
    @SerializedName("monthlydepositlimit") val monthlyDepositLimit: UserDetailsLimit?,
    @SerializedName("dailywagerlimit") val dailyWagerLimit: UserDetailsLimit?,
    @SerializedName("weeklywagerlimit") val weeklyWagerLimit: UserDetailsLimit?,
    @SerializedName("monthlywagerlimit") val monthlyWagerLimit: UserDetailsLimit?,
    @SerializedName("singlewagerlimit") val singleWagerLimit: UserDetailsLimit?,
    @SerializedName("interactionsUrl") val interactionsUrl: String? = null,
    @SerializedName("address1") val addressFirst: String? = null,
    @SerializedName("address2") val addressSecond: String? = null,
    @SerializedName("town") val town: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postalcode") val postalCode: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("middlename") val middleName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("flags") val flags: List<Flag>? = null,
    @SerializedName("occupationId") val occupationId: Int? = null,
    @SerializedName("occupationCategoryId") val occupationCategoryId: Int? = null
)
