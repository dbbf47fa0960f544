package com.pritebex.ballysports.casino.data.model.game

import com.google.gson.annotations.SerializedName

/**
 * A category a game feed entry belongs to.
 */
data class CategoryResponse(
    @SerializedName("id") val id: Int,
)
