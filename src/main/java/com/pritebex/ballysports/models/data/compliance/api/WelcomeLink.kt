/*
 * A link with a title and a web route string, both optional in JSON.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class WelcomeLink(
    @SerializedName("title") val title: String?,
    @SerializedName("webRoute") val webRoute: String?
)
