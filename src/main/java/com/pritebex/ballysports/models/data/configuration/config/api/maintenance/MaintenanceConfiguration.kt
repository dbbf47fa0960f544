package com.pritebex.ballysports.models.data.configuration.config.api.maintenance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ## Summary
 * Data Class to hold the Maintenance Configuration
 *
 * @property maintenanceEnabled determines if maintenance is enabled or not
 * @property title the maintenance title
 * @property message the maintenance message
 * @property pollingInterval the maintenance polling interval
 * @property titleKey The key of the maintenance title
 * @property messageKey The key of the maintenance message
 * @property headerLogo The header logo
 * @property footerImage The footer image
 */
data class MaintenanceConfiguration(
    @SerializedName("maintenanceEnabled")
    val maintenanceEnabled: Boolean?,
    @SerializedName("pollingInterval")
    val pollingInterval: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("titleKey")
    val titleKey: String?,
    @SerializedName("messageKey")
    val messageKey: String?,
    @SerializedName("headerLogo")
    val headerLogo: String?,
    @SerializedName("footerImage")
    val footerImage: String?
) : Serializable
