/*
 * Gson model holding the single address field of an IP lookup reply.
 */
package com.pritebex.ballysports.debug.data.models.api.vpninfo

import com.google.gson.annotations.SerializedName

data class IpAddressData(
    @SerializedName("ip")
    val ipAddress: String?
)
