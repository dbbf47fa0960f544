/*
 * Gson-mapped table for an earn instruction, holding header labels plus rows of two columns.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer

import com.google.gson.annotations.SerializedName

/**
 * Either list may be null.
 */
data class LoyaltyRewardEarnTable(
    @SerializedName("headers")
    val headers: List<String>?,
    @SerializedName("rows")
    val rows: List<LoyaltyRewardEarnTableRow>?
)
