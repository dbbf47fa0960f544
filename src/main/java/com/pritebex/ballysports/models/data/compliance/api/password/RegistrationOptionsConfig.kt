/*
 * Gson model of registration options: one copy string plus two flags, one for driving-licence
 * registration and one for brand marketing.
 */
package com.pritebex.ballysports.models.data.compliance.api.password

import com.google.gson.annotations.SerializedName

data class RegistrationOptionsConfig(
    @SerializedName("extraRGLimitsCopy")
    val extraRGLimitsCopy: String?,

    @SerializedName("withDrivingLicense")
    val withDrivingLicense: Boolean?,

    @SerializedName("isBrandMarketingEnabled")
    val isBrandMarketingEnabled: Boolean?
)
