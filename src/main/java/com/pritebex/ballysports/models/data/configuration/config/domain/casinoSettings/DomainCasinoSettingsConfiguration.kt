/*
 * Gson maps JSON into two nullable casino strings, and the support email property reads the JSON
 * key emailSupport rather than its own name.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.casinoSettings

import com.google.gson.annotations.SerializedName

data class DomainCasinoSettingsConfiguration(
  @SerializedName("emailSupport")
  val casinoSupportEmailUrl: String?,
  @SerializedName("casinoJsonPath")
  val casinoJsonPath: String?
)
