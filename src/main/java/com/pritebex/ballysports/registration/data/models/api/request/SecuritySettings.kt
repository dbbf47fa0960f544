/*
 * Holds the nested security block, with two-factor off unless set true.
 */
package com.pritebex.ballysports.registration.data.models.api.request

import com.google.gson.annotations.SerializedName

data class SecuritySettings(
    @SerializedName("two-factor-required")
    val isTwoFactorRequired: Boolean? = false
)
