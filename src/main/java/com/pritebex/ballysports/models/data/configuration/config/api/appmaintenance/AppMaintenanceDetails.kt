/*
 * Carries optional maintenance strings read by Gson from JSON: header logo, title, subtitle,
 * description, button text and URL, footer and background images.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.appmaintenance

import com.google.gson.annotations.SerializedName

/**
 * Title, subtitleText, descriptionText and buttonText each have a matching Key field beside them;
 * unlike the access-mode classes, this class is not Serializable.
 */
data class AppMaintenanceDetails(
    @SerializedName("headerLogo")
    val headerLogo: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitleText")
    val subtitleText: String?,
    @SerializedName("descriptionText")
    val descriptionText: String?,
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("buttonUrl")
    val buttonUrl: String?,
    @SerializedName("footerImage")
    val footerImage: String?,
    @SerializedName("titleKey")
    val titleKey: String?,
    @SerializedName("subtitleTextKey")
    val subtitleTextKey: String?,
    @SerializedName("descriptionKey")
    val descriptionKey: String?,
    @SerializedName("buttonTextKey")
    val buttonTextKey: String?,
    @SerializedName("backgroundImage")
    val backgroundImage: String?
)
