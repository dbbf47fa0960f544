/*
 * Gson reads the nullable isEnabled key, so an absent key yields null, not false.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.promotion

import com.google.gson.annotations.SerializedName

data class DomainPromotionConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean?
)
