/*
 * Holds only a nullable id string, which ViewComponent reads from its sys key.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class Sys(
    @SerializedName("id") val id: String?,
)
