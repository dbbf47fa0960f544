/*
 * Gson maps a balance reply onto this immutable data class. Every property is nullable, so a key
 * missing from the JSON stays null, and the balance amount arrives as a string, not a number.
 */
package com.pritebex.ballysports.auth.data.models.api.response.balance

import com.pritebex.ballysports.auth.data.models.balance.BalanceChanges
import com.pritebex.ballysports.auth.data.models.balance.Balances
import com.pritebex.ballysports.auth.data.models.balance.BonusBalances
import com.pritebex.ballysports.auth.data.models.balance.CashCategories
import com.google.gson.annotations.SerializedName

/**
 * The Balances type here comes from the balance models package, not the class of the same name in
 * the extend package.
 */
data class BalanceResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("balance") val balance: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("balances") val balances: Balances?,
    @SerializedName("depositInfo") val depositInfo: BalanceChanges?,
    @SerializedName("withdrawalInfo") val withdrawalInfo: BalanceChanges?,
    @SerializedName("userid") val userId: Long?,
    @SerializedName("requestid") val requestId: String?,
    @SerializedName("cashCategories") val cashCategories: List<CashCategories>?,
    @SerializedName("bonusBalances") val bonusBalances: List<BonusBalances>?
)
