package com.pritebex.ballysports.auth.data.models.api.response.accountadmin.occupations

import com.google.gson.annotations.SerializedName

// -------------------- Occupations --------------------

data class Occupation(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("highRisk") val highRisk: Boolean? = null,
    @SerializedName("translation") val translation: String? = null,
    // "categories" o "occupationsCategories": se aceptan ambos al parsear
    @SerializedName(value = "categories", alternate = ["occupationsCategories"])
    val categories: List<Int>? = null
)
