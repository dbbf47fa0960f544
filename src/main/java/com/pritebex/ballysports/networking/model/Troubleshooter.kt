/*
 * Gson-mapped troubleshooting entry with help, rule, retry flag and text, each null when its JSON
 * key is missing.
 */
package com.pritebex.ballysports.networking.model

import com.google.gson.annotations.SerializedName

data class Troubleshooter(
    @SerializedName("help") val help: String? = null,
    @SerializedName("rule") val rule: String? = null,
    @SerializedName("showRetry") val showRetry: Boolean? = null,
    @SerializedName("text") val text: String? = null,
)
