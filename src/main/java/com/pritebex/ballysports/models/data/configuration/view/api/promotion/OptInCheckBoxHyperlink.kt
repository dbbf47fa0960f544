/*
 * One hyperlink entry with link, key and path strings, each null when absent from the JSON.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptInCheckBoxHyperlink(
    @SerializedName("link") val link: String?,
    @SerializedName("linkKey") val linkKey: String?,
    @SerializedName("path") val path: String?
) : Serializable
