/*
 * Success case of DomainForcedUpdateConfiguration, holding nullable forced-update details for each
 * app section; Gson fills the eagle property from the JSON key ballyna, so the property name and
 * the key differ.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate

import com.google.gson.annotations.SerializedName

data class Success(
  @SerializedName("sportsBook")
  val sportsBook: DomainForcedUpdateDetails?,
  @SerializedName("casino")
  val casino: DomainForcedUpdateDetails?,
  @SerializedName("ballyna")
  val eagle: DomainForcedUpdateDetails?,
  @SerializedName("ballyca")
  val ballyca: DomainForcedUpdateDetails?
) : DomainForcedUpdateConfiguration()
