/*
 * Top-level Gson model for the config response, which wraps a single sections object.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("sections")
    val sections: Sections,
)
