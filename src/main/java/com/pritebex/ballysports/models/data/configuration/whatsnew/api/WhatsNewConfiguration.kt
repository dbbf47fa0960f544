/*
 * Root of the what's-new JSON: a version string and the pages, each of which holds sections; every
 * class here is Serializable for Java serialization.
 */
package com.pritebex.ballysports.models.data.configuration.whatsnew.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WhatsNewConfiguration(
    @SerializedName("showOnVersion")
    val showOnVersion: String?,
    @SerializedName("whatsNewPages")
    val whatsNewPages: List<WhatsNewPage>
) : Serializable
