/*
 * Wrapper whose JSON data array becomes a list of Section entries.
 */
package com.pritebex.ballysports.networking.model.config

import com.google.gson.annotations.SerializedName

data class Sections(@SerializedName("data") val data: List<Section>? = null)
