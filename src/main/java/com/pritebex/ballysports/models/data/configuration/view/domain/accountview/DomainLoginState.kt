/*
 * Flags read from JSON that choose which balances and session details a logged-in user sees; each
 * is nullable, so a missing key leaves null, not false.
 */
package com.pritebex.ballysports.models.data.configuration.view.domain.accountview

import com.google.gson.annotations.SerializedName

data class DomainLoginState(
    @SerializedName("showAvailableBalance")
    val showAvailableBalance: Boolean?,
    @SerializedName("showBonusBalance")
    val showBonusBalance: Boolean?,
    @SerializedName("showCreditBalance")
    val showCreditBalance: Boolean?,
    @SerializedName("showLoyaltyBalance")
    val showLoyaltyBalance: Boolean?,
    @SerializedName("showSessionDetails")
    val showSessionDetails: Boolean?
)
