/*
 * Root Gson model for the footer configuration: link and icon groups each arrive as a Sections
 * object wrapping a data list of Section entries.
 */
package com.pritebex.ballysports.networking.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent flag reads as null, not false.
 */
data class FooterResponse(

    @SerializedName("brandIcon") val brandIcon: BrandIcon? = null,
    @SerializedName("lastLogin") val lastLogin: Boolean? = null,
    @SerializedName("serverTime") val serverTime: Boolean? = null,
    @SerializedName("sessionTime") val sessionTime: Boolean? = null,
    @SerializedName("navigationLinks") val navigationLinks: Sections? = null,
    @SerializedName("footerIcons") val footerIcons: Sections? = null,
    @SerializedName("legalInfo") val legalInfo: String? = null,
    @SerializedName("socialMediaIcons") val socialMediaIcons : Sections? = null,
    @SerializedName("languageSelector") val languageSelector : List<FooterLanguageConfig>? = null
)
