/*
 * A what's-new page, which is just a list of sections in JSON order.
 */
package com.pritebex.ballysports.models.data.configuration.whatsnew.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WhatsNewPage(
    @SerializedName("sections")
    val sections: List<WhatsNewSection>
) : Serializable
