/*
 * Password-reset settings whose only content is the nested journey object.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class ResetPasswordConfig(
    @SerializedName("journey") val journey: ResetJourney?
)
