/*
 * Flags that choose which balances (available, bonus, credit, loyalty) and whether session details
 * are shown when logged in; each is a nullable Boolean, so callers must handle null as well as
 * true and false.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.accountview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginState(
    @SerializedName("showAvailableBalance") val showAvailableBalance: Boolean?,
    @SerializedName("showBonusBalance") val showBonusBalance: Boolean?,
    @SerializedName("showCreditBalance") val showCreditBalance: Boolean?,
    @SerializedName("showLoyaltyBalance") val showLoyaltyBalance: Boolean?,
    @SerializedName("showSessionDetails") val showSessionDetails: Boolean?
) : Serializable
