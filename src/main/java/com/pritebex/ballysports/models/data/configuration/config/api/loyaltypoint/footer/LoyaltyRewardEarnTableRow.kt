/*
 * Gson-mapped two-column row of an earn table.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer

import com.google.gson.annotations.SerializedName

/**
 * Both column values are typed as non-null strings, unlike the fields of the other models.
 */
data class LoyaltyRewardEarnTableRow(
    @SerializedName("column1")
    val column1: String,
    @SerializedName("column2")
    val column2: String
)
