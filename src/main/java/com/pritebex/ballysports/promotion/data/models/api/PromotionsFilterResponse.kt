/*
 * Top-level Gson model of the promotions filter response, wrapping a single nullable Sections
 * object.
 */
package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName

data class PromotionsFilterResponse(
    @SerializedName(value = "sections")
    val sections: Sections?
)
