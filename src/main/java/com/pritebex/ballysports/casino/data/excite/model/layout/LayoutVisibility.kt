/*
 * Section visibility by login state, as two independent flags.
 */
package com.pritebex.ballysports.casino.data.excite.model.layout

import com.google.gson.annotations.SerializedName

data class LayoutVisibility(
    @SerializedName("loggedIn")
    val loggedIn: Boolean,
    @SerializedName("loggedOut")
    val loggedOut: Boolean
)
