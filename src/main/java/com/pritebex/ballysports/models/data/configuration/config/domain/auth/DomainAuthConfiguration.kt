/*
 * Gson maps JSON into a nullable refresh interval and a phone number pattern kept as a plain
 * string.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.auth

import com.google.gson.annotations.SerializedName

data class DomainAuthConfiguration(
  @SerializedName("refreshInterval")
  val refreshInterval: Int?,
  @SerializedName("phoneNumberRegex")
  val phoneNumberRegex: String?
)
