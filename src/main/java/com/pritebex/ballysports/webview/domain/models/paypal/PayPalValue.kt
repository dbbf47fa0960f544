/*
 * Holds the result fields of a PayPal message; amount is kept as text, while paymentId must parse
 * as an Int.
 */
package com.pritebex.ballysports.webview.domain.models.paypal

import com.google.gson.annotations.SerializedName

data class PayPalValue (
    @SerializedName("status") val status: String?,
    @SerializedName("paymentId") val paymentId: Int?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("message") val message: String?
)
