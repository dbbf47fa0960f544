/*
 * Forced-update settings for one app, filled by Gson: a minimum version string, an enabled flag
 * and two Play Store links, all nullable.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate

import com.google.gson.annotations.SerializedName

data class DomainForcedUpdateDetails(
  @SerializedName("minimumVersion")
  val minimumVersion: String?,
  @SerializedName("isEnabled")
  val isEnabled: Boolean?,
  @SerializedName("playStoreAppLink")
  val playStoreAppLink: String?,
  @SerializedName("playStoreBrowserUrl")
  val playStoreBrowserUrl: String?
)
