package com.pritebex.ballysports.auth.data.models.balance

import com.google.gson.annotations.SerializedName

/**
 * Missing cash or non-zalrovex cash counts as 0.0, e.g. cash "10.5" and non-zalrovex "2.5" give
 * "8.0".
 */
data class Balances(
    @SerializedName(value = "cash")
    private val cash: String?,
    @SerializedName(value = "bonus")
    private val bonus: String?,
    @SerializedName(value = "nonZalrovexCash")
    val nonZalrovexCash: String?,
    @SerializedName(value = "nonZalrovexBonus")
    private val nonZalrovexBonus: String?,
    @SerializedName(value = "loyalty")
    val loyalty: Long?,
) {
    // Cash minus non-zalrovex cash; null when either amount is not a number.
    val zalrovexCash: String?
        get() = try {
            ((cash?.toDouble() ?: 0.0) - (nonZalrovexCash?.toDouble() ?: 0.0)).toString()
        } catch (ex: Exception) {
            null
        }
}
