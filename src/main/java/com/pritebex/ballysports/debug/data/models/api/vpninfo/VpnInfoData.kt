/*
 * Gson model for the location lookup reply by IP address. Each JSON key maps to a nullable String,
 * and the repository only reads the address, city, region and country from it.
 */
package com.pritebex.ballysports.debug.data.models.api.vpninfo

import com.google.gson.annotations.SerializedName

data class VpnInfoData(
    @SerializedName("ip")
    val ipAddress: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("region")
    val region: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("loc")
    val loc: String?,

    @SerializedName("org")
    val org: String?,

    @SerializedName("postal")
    val postal: String?,

    @SerializedName("timezone")
    val timezone: String?,

    @SerializedName("readme")
    val readme:String?
)
