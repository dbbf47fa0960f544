/*
 * Gson turns the session-validation JSON body into this flat record, nesting Balances and
 * JurisdictionInfoResponse as objects and Flag items in a list. The SerializedName keys keep the
 * JSON spelling, so userid, sessionid and requestid land in camelCase properties. Every field is
 * nullable, so a key absent from the JSON leaves null instead of breaking the parse.
 */
package com.pritebex.ballysports.auth.data.models.api.response.validate

import com.pritebex.ballysports.auth.data.models.api.response.Flag
import com.google.gson.annotations.SerializedName

/**
 * Only the last three parameters default to null, so Kotlin code can build this without them; Gson
 * does not call this constructor and leaves absent keys null either way.
 */
data class ValidateSessionResponse(
    @SerializedName("ageVerified") val ageVerified: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("userid") val userId: Long?,
    @SerializedName("missingMarketingPrefs") val missingMarketingPrefs: List<String>?,
    @SerializedName("balances") val balances: Balances?,
    @SerializedName("kycApproved") val kycApproved: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("usersIpChanged") val usersIpChanged: Boolean?,
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("needEmailAddress") val needEmailAddress: Boolean?,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("balance") val balance: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("testAccount") val testAccount: Boolean?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("sessionCreatedOn") val sessionCreatedOn: String?,
    @SerializedName("kbaRequired") val kbaRequired: Boolean?,
    @SerializedName("requestid") val requestId: String?,
    @SerializedName("funded") val funded: Boolean?,
    @SerializedName("interactionPending") val interactionPending: Boolean?,
    @SerializedName("interactionsUrl") val interactionsUrl: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("messages") val messages: List<Long>?,
    @SerializedName("sessionDuration") val sessionDuration: Int? = null,
    @SerializedName("jurisdictionInfo") val jurisdictionInfo: JurisdictionInfoResponse? = null,
    @SerializedName("flags") val flags: List<Flag>? = null,
)
