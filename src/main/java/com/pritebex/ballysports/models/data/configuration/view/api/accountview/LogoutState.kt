/*
 * Text for the account header in the logged-out state: a nullable header label and a nullable
 * description.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.accountview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogoutState(
    @SerializedName("headerLabel") val headerLabel: String?,
    @SerializedName("description") val description: String?
) : Serializable
