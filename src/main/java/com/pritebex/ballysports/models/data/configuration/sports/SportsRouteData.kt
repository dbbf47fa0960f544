/*
 * Gson route model: navigationType is non-null, pattern is optional, and the requires property is
 * read from the JSON key require.
 */
package com.pritebex.ballysports.models.data.configuration.sports

import com.google.gson.annotations.SerializedName

data class SportsRouteData(
    @SerializedName("navigationType") val navigationType: String,
    @SerializedName("pattern") val pattern: String?,
    @SerializedName("require") val requires: List<String>?
)
