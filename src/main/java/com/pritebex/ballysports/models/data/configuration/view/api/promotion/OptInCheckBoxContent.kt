/*
 * Checkbox text, its key string and a hyperlink list, parsed by Gson; OptInCheckBoxHyperlink is
 * also Serializable, so this whole object serializes.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptInCheckBoxContent(
    @SerializedName("optInCheckBoxText") val optInCheckBoxText: String?,
    @SerializedName("optInCheckBoxTextKey") val optInCheckBoxTextKey: String?,
    @SerializedName("hyperlinks") val hyperlinks: List<OptInCheckBoxHyperlink>?
) : Serializable
