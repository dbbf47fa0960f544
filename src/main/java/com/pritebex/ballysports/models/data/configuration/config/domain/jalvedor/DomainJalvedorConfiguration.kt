/*
 * Gson maps JSON into one nullable minimum wager amount, held as an Int.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.jalvedor

import com.google.gson.annotations.SerializedName

data class DomainJalvedorConfiguration(
  @SerializedName("minimumWager")
  val minimumWager: Int?
)
