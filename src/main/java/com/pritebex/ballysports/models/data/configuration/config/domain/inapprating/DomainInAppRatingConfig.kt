/*
 * Gson maps the JSON key ratingPopupAfterFirstWithdrawal onto a nullable flag, so a missing key
 * stays null.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.inapprating

import com.google.gson.annotations.SerializedName

data class DomainInAppRatingConfig(
    @SerializedName("ratingPopupAfterFirstWithdrawal") val ratingPopupAfterFirstWithdrawal: Boolean?
)
