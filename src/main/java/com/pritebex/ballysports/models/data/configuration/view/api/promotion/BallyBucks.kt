/*
 * Icon URLs and opt-in checkbox content for the BallyBucks promotion, filled by Gson from matching
 * JSON keys; every field is nullable, so absent keys stay null.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BallyBucks(
    @SerializedName("welcomeRewardIconUrl") val welcomeRewardIconUrl: String?,
    @SerializedName("redeemIconUrl") val redeemIconUrl: String?,
    @SerializedName("rewardCurrencyIconUrl") val rewardCurrencyIconUrl: String?,
    @SerializedName("rewardCurrencyDarkIconUrl") val rewardCurrencyDarkIconUrl: String?,
    @SerializedName("optInCheckboxContent") val optInCheckboxContent: OptInCheckBoxContent?
) : Serializable
