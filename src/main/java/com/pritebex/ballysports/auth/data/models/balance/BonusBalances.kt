/*
 * Gson model for one bonus balance entry: its category, a zalrovex flag and a balance string.
 */
package com.pritebex.ballysports.auth.data.models.balance

import com.google.gson.annotations.SerializedName

data class BonusBalances(
    @SerializedName(value = "category")
    val category: String?,
    @SerializedName(value = "zalrovex")
    val zalrovex: Boolean?,
    @SerializedName(value = "balance")
    val balance: String?
)
