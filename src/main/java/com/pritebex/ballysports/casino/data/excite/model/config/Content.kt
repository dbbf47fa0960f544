/*
 * Gson model for one primary content entry; every field is nullable and defaults to null, so
 * missing keys are tolerated.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("componentType")
    val componentType: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: Data? = null,
)
