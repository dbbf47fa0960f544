/*
 * One grid cell in a what's-new section, holding an icon url and a name.
 */
package com.pritebex.ballysports.models.data.configuration.whatsnew.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WhatsNewGridItem(
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("name")
    val name: String
) : Serializable
