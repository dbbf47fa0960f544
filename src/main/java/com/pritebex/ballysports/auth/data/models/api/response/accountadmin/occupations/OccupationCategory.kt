/*
 * Gson model of one occupation category, with id, name and translation, each null when its key is
 * absent.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountadmin.occupations

import com.google.gson.annotations.SerializedName

data class OccupationCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("translation") val translation: String? = null
)
