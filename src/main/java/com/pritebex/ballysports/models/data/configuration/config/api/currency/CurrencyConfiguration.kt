/*
 * Gson model for a currency code and symbol; both default to null, so CurrencyConfiguration()
 * builds an empty instance.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.currency

import com.google.gson.annotations.SerializedName

data class CurrencyConfiguration(
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
)
