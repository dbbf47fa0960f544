/*
 * Gson model for a balance-change summary, read from the JSON keys count and total.
 */
package com.pritebex.ballysports.auth.data.models.balance

import com.google.gson.annotations.SerializedName

data class BalanceChanges(
    @SerializedName(value = "count")
    val count: Int?,
    @SerializedName(value = "total")
    val total: String?
)
