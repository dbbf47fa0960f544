/*
 * Gson-mapped earn instruction with text, an icon URL, a raw viewType string and an optional
 * table.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and the table stays null when its key is absent.
 */
data class LoyaltyRewardEarnInstruction(
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleIconUrl")
    val titleIconUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("viewType")
    val viewType: String?,
    @SerializedName("table")
    val table: LoyaltyRewardEarnTable?
)
