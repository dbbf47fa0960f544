/*
 * Gson model for one retrieved address. Each field is read from the JSON key of the same name and
 * is left null when that key is missing.
 */
package com.pritebex.ballysports.registration.data.models.api.response.address

import com.google.gson.annotations.SerializedName

/**
 * The one exception is countryCode, which is read from the key "countryIso2"; renaming the
 * property is harmless, but changing that annotation breaks parsing.
 */
data class RetrievedAddress(
    @SerializedName("id")
    val id: String?,

    @SerializedName("line1")
    val line1: String?,

    @SerializedName("line2")
    val line2: String?,

    @SerializedName("buildingNumber")
    val buildingNumber: String?,

    @SerializedName("buildingName")
    val buildingName: String?,

    @SerializedName("street")
    val street: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("province")
    val province: String?,

    @SerializedName("provinceName")
    val provinceName: String?,

    @SerializedName("provinceCode")
    val provinceCode: String?,

    @SerializedName("countryName")
    val countryName: String?,

    @SerializedName("postalCode")
    val postalCode: String?,

    @SerializedName("countryIso2")
    val countryCode: String?,
)
