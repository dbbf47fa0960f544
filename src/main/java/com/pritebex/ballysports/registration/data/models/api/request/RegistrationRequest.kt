/*
 * Describes the registration payload as a Kotlin data class whose properties Gson writes under the
 * keys given in each @SerializedName annotation, so the server sees the annotated key, not the
 * property name. Callers fill the personal, address, identity and marketing fields. Defaults
 * supply the rest, including a nested SecuritySettings object and the fixed "Android" platform
 * value.
 */
package com.pritebex.ballysports.registration.data.models.api.request

import com.pritebex.ballysports.models.data.user.RegistrationParameters
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when a caller leaves an argument out; passing null explicitly, as in
 * currency = null, replaces "USD" with null. Several keys differ from their property names:
 * dateOfBirth is sent as dob, industry as occupationCategoryId, occupation as occupationId and
 * isEnabled as enabled. The acknowledged-messages default is rebuilt from the enum on each
 * construction, so a newly added constant joins every default request.
 */
data class RegistrationRequest(
    @SerializedName("brand")
    val brand: Int,

    @SerializedName("username")
    val username: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("currency")
    val currency: String? = "USD",

    @SerializedName("firstname")
    val firstname: String?,

    @SerializedName("middleName")
    val middleName: String?,

    @SerializedName("lastname")
    val lastname: String?,

    @SerializedName("dob")
    val dateOfBirth: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("phonePrefix")
    val phonePrefix: Int?  = 1,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("address1")
    val address1: String?,

    @SerializedName("address2")
    val address2: String?,

    @SerializedName("town")
    val town: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("country")
    val country: String? = "US",

    @SerializedName("postalcode")
    val postalCode: String?,

    @SerializedName("ssnMatch")
    val ssnMatch: String?,

    @SerializedName("language")
    val language: String? = "en-us",

    @SerializedName("enabled")
    val isEnabled: Boolean? = true,

    @SerializedName("securitySettings")
    val securitySettings: SecuritySettings? = SecuritySettings(),

    @SerializedName("parameters")
    val parameters: RegistrationParameters?,

    @SerializedName("emitToken")
    val shouldEmitToken: Boolean? = true,

    @SerializedName("fingerprint")
    val fingerprint: String?,

    // By default every known message is acknowledged
    @SerializedName("messagesToAcknowledge")
    val messagesToAcknowledge: List<String>? = MessagesToAcknowledge.values().map { it.value },

    @SerializedName("marketingPrefs")
    val marketingPrefs: MarketingPrefs?,

    @SerializedName("referral")
    val referral: Referral? = null,

    @SerializedName("occupationCategoryId")
    val industry: Int? = null,

    @SerializedName("occupationId")
    val occupation: Int? = null,

    @SerializedName("userAgent")
    val userAgent: String? = null,

    @SerializedName("platform")
    val platform: String = "Android"
)
