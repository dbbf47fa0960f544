/*
 * Gson model describing an alternate navigation route: type and path strings, a
 * requiresEnhancedKyc flag and a list of WelcomeLink entries, each left null when its JSON key is
 * absent.
 */
package com.pritebex.ballysports.models.data.compliance.api.registration

import com.pritebex.ballysports.models.data.compliance.api.WelcomeLink
import com.google.gson.annotations.SerializedName

data class AlternateNavigation(
    @SerializedName("type")
    val type: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("requiresEnhancedKyc")
    val requiresEnhancedKyc: Boolean?,
    @SerializedName("links")
    val links: List<WelcomeLink>?,
)
