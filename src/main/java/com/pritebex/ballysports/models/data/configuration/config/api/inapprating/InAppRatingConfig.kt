/*
 * Gson-mapped, Java-serializable configuration holding one nullable flag read from JSON.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.inapprating

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flag is null when its key is absent.
 */
data class InAppRatingConfig(
    @SerializedName("ratingPopupAfterFirstWithdrawal")
    val ratingPopupAfterFirstWithdrawal: Boolean?,
) : Serializable
