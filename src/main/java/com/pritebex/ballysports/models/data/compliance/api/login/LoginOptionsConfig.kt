/*
 * Four nullable login feature switches; a missing JSON key gives null rather than false, so
 * callers must choose a default.
 */
package com.pritebex.ballysports.models.data.compliance.api.login

import com.google.gson.annotations.SerializedName

data class LoginOptionsConfig(
    @SerializedName("withFingerPrint") val withFingerPrint: Boolean?,
    @SerializedName("withServerTime") val withServerTime: Boolean?,
    @SerializedName("withReaffirmations") val withReaffirmations: Boolean?,
    @SerializedName("withLimitsReminder") val withLimitsReminder: Boolean?
)
