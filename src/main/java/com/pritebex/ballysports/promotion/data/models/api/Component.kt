/*
 * Gson model for one content component: a type string, its list of filter entries and a sys
 * identifier.
 */
package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName

data class Component(
    @SerializedName(value = "componentType")
    val componentType: String?,
    @SerializedName(value = "data")
    val data: List<FilterData?>?,
    @SerializedName(value = "sys")
    val sys: Sys?
)
