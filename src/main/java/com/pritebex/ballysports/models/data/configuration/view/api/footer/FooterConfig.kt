/*
 * Footer setting parsed from JSON by Gson; an absent iconsHeightDp key leaves it null.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.footer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FooterConfig(
    @SerializedName("iconsHeightDp") val iconsHeightDp: Int?
) : Serializable
