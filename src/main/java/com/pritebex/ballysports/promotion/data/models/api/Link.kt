package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A promotion's call-to-action link (the CMS entry's "link"): its target and its label.
 */
data class Link(
    @SerializedName(value = "href")
    val href: String?,
    @SerializedName(value = "label")
    val label: String?
) : Serializable
