/*
 * Gson fills this maintenance settings record from JSON keys of the same names; every field is
 * nullable, so an absent key leaves null rather than a default.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.maintenance

import com.google.gson.annotations.SerializedName

/**
 * Both literal title and message text and separate titleKey and messageKey strings are carried,
 * and nothing here chooses between them.
 */
data class DomainMaintenanceConfiguration(
    @SerializedName("maintenanceEnabled") val maintenanceEnabled: Boolean?,
    @SerializedName("pollingInterval") val pollingInterval: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("titleKey") val titleKey: String?,
    @SerializedName("messageKey") val messageKey: String?,
    @SerializedName("headerLogo") val headerLogo: String?,
    @SerializedName("footerImage") val footerImage: String?
)
