/*
 * The full address returned for a chosen suggestion, used to fill in the form's address fields.
 */
package com.pritebex.ballysports.registration.domain.models.address

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and the JSON key "countryIso2" is read into countryCode.
 */
data class DomainRetrievedAddress(
    @SerializedName("id") val id: String?,
    @SerializedName("line1") val line1: String?,
    @SerializedName("line2") val line2: String?,
    @SerializedName("buildingNumber") val buildingNumber: String?,
    @SerializedName("buildingName") val buildingName: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("provinceName") val provinceName: String?,
    @SerializedName("provinceCode") val provinceCode: String?,
    @SerializedName("countryName") val countryName: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("countryIso2") val countryCode: String?
)
