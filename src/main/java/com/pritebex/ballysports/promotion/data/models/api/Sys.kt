/*
 * Gson model holding only an entry id, used by both components and filter entries.
 */
package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName

data class Sys(
    @SerializedName(value = "id")
    val id: String?
)
