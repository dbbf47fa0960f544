/*
 * Holds a session payload decoded by Gson into a Kotlin data class, which gives it value equality,
 * copy and toString. Each @SerializedName binds a JSON key to a property, so keys like
 * "sessionid", "userid" or "sessiondurationlimit" land on camelCase names. Timestamps, balance and
 * currency stay raw strings, with no parsing or conversion here.
 */
package com.pritebex.ballysports.auth.data.models.api.response.session

import com.pritebex.ballysports.auth.data.models.api.response.Flag
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null rather than failing the
 * parse, and readers must handle null. The null defaults on flags and nickname apply when the
 * class is built in Kotlin code. Gson skips Kotlin defaults when it has no no-argument constructor
 * to call.
 */
data class SessionResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("sessionid")
    val sessionId: String?,
    @SerializedName("nextGeoVerificationAt")
    val nextGeoVerificationAtTimestamp: String?,
    @SerializedName("userid")
    val userid: Long?,
    @SerializedName("geoVerifiedUntil")
    val geoVerifiedUntilTimestamp: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("ageVerified")
    val ageVerified: Boolean?,
    @SerializedName("alreadyActivated")
    val alreadyActivated: Boolean?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("languageVariant")
    val languageVariant: String?,
    @SerializedName("macroLanguage")
    val macroLanguage: String?,
    @SerializedName("needEmailAddress")
    val needEmailAddress: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("sessiondurationlimit")
    val sessionDurationLimit: SessionDurationLimit?,
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("lastLogin")
    val lastLoginTimestamp: String?,
    @SerializedName("testAccount")
    val testAccount: Boolean?,
    @SerializedName("verified")
    val verified: Boolean?,
    @SerializedName("interactionPending")
    val interactionPending: Boolean?,
    @SerializedName("interactionsUrl")
    val interactionsUrl: String?,
    @SerializedName("kycApproved")
    val kycApproved: Boolean?,
    @SerializedName("messages")
    val messages: List<Long>?,
    @SerializedName("missingMarketingPrefs")
    val missingMarketingPrefs: List<String>?,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("jurisdiction")
    val jurisdiction: String?,
    @SerializedName("flags")
    val flags: List<Flag>? = null,
    @SerializedName("nickname")
    val nickname: String? = null
)
