/*
 * Login form settings: a nullable affirmation-to-play flag and its affirmation text, null when
 * absent.
 */
package com.pritebex.ballysports.models.data.compliance.api.login

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("withAffirmationToPlay") val withAffirmationToPlay: Boolean?,
    @SerializedName("withAffirmationText") val withAffirmationText: String?,
)
