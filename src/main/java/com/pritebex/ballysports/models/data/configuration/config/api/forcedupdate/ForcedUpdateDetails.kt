/*
 * Gson model for one forced-update rule: a minimum version string, an enabled flag and two store
 * links.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.forcedupdate

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent isEnabled key gives null rather than false.
 */
data class ForcedUpdateDetails(
    @SerializedName("minimumVersion")
    val minimumVersion: String?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    @SerializedName("playStoreAppLink")
    val playStoreAppLink: String?,
    @SerializedName("playStoreBrowserUrl")
    val playStoreBrowserUrl: String?
)
