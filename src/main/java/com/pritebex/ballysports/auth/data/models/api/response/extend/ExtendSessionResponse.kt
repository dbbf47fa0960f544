/*
 * Holds a session-extension reply as a Gson model, where each @SerializedName binds one JSON key
 * to a Kotlin property, so lower-case keys such as userid, sessionid and requestid fill camel-case
 * properties. Every property is nullable, so a key missing from the payload reads as null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.extend

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property is harmless only while its annotation string stays the same; changing that
 * string detaches the property from its key, and it then stays null. jurisdictionInfo and flags
 * are typed Any, so callers must check what Gson built before using them.
 */
data class ExtendSessionResponse(
    @SerializedName("ageVerified") val ageVerified: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("userid") val userId: Long?,
    @SerializedName("missingMarketingPrefs") val missingMarketingPrefs: List<String>?,
    @SerializedName("kycApproved") val kycApproved: Boolean?,
    @SerializedName("geoVerificationRequired") val geoVerificationRequired: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("jurisdictionInfo") val jurisdictionInfo: Any?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("usersIpChanged") val usersIpChanged: Boolean?,
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("needEmailAddress") val needEmailAddress: Boolean?,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("flags") val flags: List<Any?>?,
    @SerializedName("balance") val balance: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("testAccount") val testAccount: Boolean?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("balances") val balances: Balances?,
    @SerializedName("sessionDuration") val sessionDuration: Long?,
    @SerializedName("sessionCreatedOn") val sessionCreatedOn: String?,
    @SerializedName("kbaRequired") val kbaRequired: Boolean?,
    @SerializedName("requestid") val requestId: String?,
    @SerializedName("funded") val funded: Boolean?,
    @SerializedName("interactionPending") val interactionPending: Boolean?,
    @SerializedName("interactionsUrl") val interactionsUrl: String?,
    @SerializedName("currency") val currency: String?
)
