/*
 * One menu entry from JSON with a name, a url and its own list of required strings.
 */
package com.pritebex.ballysports.models.data.configuration.view.domain.accountview

import com.google.gson.annotations.SerializedName

data class DomainOption(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("required")
    val required: List<String?>?
)
