/*
 * Holds one nullable flag read by Gson from the JSON key isEnabled, and is Serializable.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.visualisations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VisualisationsConfig(
  @SerializedName("isEnabled")
  val isEnabled: Boolean?
) : Serializable
