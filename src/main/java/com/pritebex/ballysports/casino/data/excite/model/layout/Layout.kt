/*
 * Gson model of a section's layout: nested header and visibility objects plus a layout type.
 */
package com.pritebex.ballysports.casino.data.excite.model.layout

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("header") val header: LayoutHeader,
    @SerializedName("show") val show: LayoutVisibility,
    @SerializedName("type") val type: String
)
