/*
 * Holds the summary block of an account-history response, with each nullable String filled from
 * the JSON key of the same name.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountactions.accounthistory

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates stay raw strings, so callers must parse them and handle null themselves; every
 * parameter defaults to null, so a missing key leaves its field null.
 */
data class Summary(
    @SerializedName("endingBalance")
    val endingBalance: String? = null,
    @SerializedName("bonusCredits")
    val bonusCredits: String? = null,
    @SerializedName("deposits")
    val deposits: String? = null,
    @SerializedName("startingBalance")
    val startingBalance: String? = null,
    @SerializedName("withdrawals")
    val withdrawals: String? = null,
    @SerializedName("cashDebits")
    val cashDebits: String? = null,
    @SerializedName("bonusDebits")
    val bonusDebits: String? = null,
    @SerializedName("endingBalanceDate")
    val endingBalanceDate: String? = null,
    @SerializedName("cashCredits")
    val cashCredits: String? = null,
    @SerializedName("startingBalanceDate")
    val startingBalanceDate: String? = null
)
