/*
 * Section header options; enabled stays null when the JSON omits it.
 */
package com.pritebex.ballysports.casino.data.excite.model.layout

import com.google.gson.annotations.SerializedName

data class LayoutHeader(
    @SerializedName("enabled")
    val enabled: Boolean? = null
)
