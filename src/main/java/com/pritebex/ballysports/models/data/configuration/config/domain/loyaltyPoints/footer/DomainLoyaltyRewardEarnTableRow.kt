/*
 * Holds one table row of two required text cells, which Gson reads from the column1 and column2
 * keys.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.loyaltyPoints.footer

import com.google.gson.annotations.SerializedName

data class DomainLoyaltyRewardEarnTableRow(
    @SerializedName("column1") val column1: String,
    @SerializedName("column2") val column2: String
)
