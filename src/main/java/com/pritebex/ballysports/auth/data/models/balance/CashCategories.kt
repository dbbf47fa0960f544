package com.pritebex.ballysports.auth.data.models.balance

import com.google.gson.annotations.SerializedName

/**
 * Gson model; category is private, so only zalrovex and balance are readable.
 */
data class CashCategories(
    @SerializedName(value = "category")
    private val category: String?,
    @SerializedName(value = "zalrovex")
    val zalrovex: Boolean?,
    @SerializedName(value = "balance")
    val balance: String?
)
