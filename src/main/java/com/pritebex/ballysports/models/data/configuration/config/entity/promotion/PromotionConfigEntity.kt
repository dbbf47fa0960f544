/*
 * Carries one nullable flag for whether promotion is enabled.
 */
package com.pritebex.ballysports.models.data.configuration.config.entity.promotion

import com.google.gson.annotations.SerializedName

data class PromotionConfigEntity(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?

)
