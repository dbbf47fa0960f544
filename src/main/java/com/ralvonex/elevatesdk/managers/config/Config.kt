/*
 * Holds app configuration as one immutable data class whose properties map by name to JSON keys
 * through Gson, with nested types for verbiage, features, country, screen flags and hyperlink
 * text.
 */
package com.ralvonex.elevatesdk.managers.config

import com.google.gson.annotations.SerializedName

data class Config(
    val maxAge: String? = "110",
    val terms: String? = "",
    val passwordValidation: String? = "",
    val privacyPolicy: String? = "",
    val minAge: String? = "21",
    val responsibleGamingUrl: String? = "",
    val responsibleGamingLogoUrl: String? = "",
    @SerializedName("isResponsibleGaming")
    val isResponsibleGaming: Boolean? = false,
    val countries: List<String>?,
    @SerializedName("helpAndSupport")
    val helpAndSupport: Boolean? = false,
    @SerializedName("locationSvcUrl")
    val locationSvcUrl: String?,
    @SerializedName("placeIndexName")
    val placeIndexName: String?,
    @SerializedName("placeAPIKey")
    val placeAPIKey: String?,
    @SerializedName("verbiage")
    val verbiage: ConfigVerbiage? = ConfigVerbiage(),
    @SerializedName("features")
    val features: ConfigFeatures? = ConfigFeatures(),
    @SerializedName("isEnhancedKycRequired")
    val isEnhancedKycRequired: Boolean? = false,
    @SerializedName("lexisNexisOrgId")
    val lexisNexisOrgId: String? = "",
    @SerializedName("lexisNexisFPS")
    val lexisNexisFPS: String? = "",
    @SerializedName("showContactPreferences")
    val showContactPreferences: Boolean? = false,
    @SerializedName("documentUploadMaxMbSize")
    val documentUploadMaxMbSize: Int? = null,
    @SerializedName("country")
    val country: ConfigCountry? = ConfigCountry(),
    @SerializedName("screenFlags")
    val screenFlags: ConfigScreenFlags? = ConfigScreenFlags(),
    @SerializedName("rgFooterText")
    val rgFooterText: String? = "",
    @SerializedName("hyperlinkText")
    val hyperlinkText: List<LinkingObjects> = emptyList(),
    @SerializedName("showRGFooter")
    val showRGFooter: Boolean? = false,
)
