/*
 * One what's-new section with its type, image, grid, button and message text.
 */
package com.pritebex.ballysports.models.data.configuration.whatsnew.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WhatsNewSection(
    @SerializedName("type")
    val type: String,
    @SerializedName("heroImageUrl")
    val imageUrl: String,
    @SerializedName("gridTitle")
    val gridTitle: String,
    @SerializedName("gridItems")
    val whatsNewGridItems: List<WhatsNewGridItem>,
    @SerializedName("button")
    val whatsNewButton: WhatsNewButton,
    @SerializedName("messageText")
    val messageText: String
) : Serializable
