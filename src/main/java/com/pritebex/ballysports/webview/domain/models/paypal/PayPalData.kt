/*
 * Maps a PayPal message: the "call" string plus its nested "value" fields, either of which stays
 * null when absent.
 */
package com.pritebex.ballysports.webview.domain.models.paypal

import com.google.gson.annotations.SerializedName

data class PayPalData(
    @SerializedName("call") val call: String?,
    @SerializedName("value") val value: PayPalValue?,
)
