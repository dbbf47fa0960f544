/*
 * Gson model of the occupations reply, holding the category and occupation lists plus "type" and
 * "requestid"; a missing list stays null rather than empty.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountadmin.occupations

import com.google.gson.annotations.SerializedName

data class OccupationsResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("occupationCategories") val occupationCategories: List<OccupationCategory>? = null,
    @SerializedName("occupations") val occupations: List<Occupation>? = null,
    @SerializedName("requestid") val requestId: String? = null
)
