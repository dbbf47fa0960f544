/*
 * Groups a type and a path with optional WelcomeLink entries and an AlternateNavigation, all read
 * by Gson; a missing "links" key gives null, not an empty list.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.pritebex.ballysports.models.data.compliance.api.registration.AlternateNavigation
import com.google.gson.annotations.SerializedName

data class CompleteConfig(
    @SerializedName("type")
    val type: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("links")
    val links: List<WelcomeLink>?,
    @SerializedName("alternateNavigation")
    val alternateNavigation: AlternateNavigation?
)
