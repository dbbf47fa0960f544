/*
 * Gson maps JSON into a single nullable balance refresh interval.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.balance

import com.google.gson.annotations.SerializedName

data class DomainBalanceConfiguration(
  @SerializedName("refreshInterval")
  val refreshInterval: Int?
)
