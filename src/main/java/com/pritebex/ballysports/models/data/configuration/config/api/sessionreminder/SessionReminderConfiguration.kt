/*
 * Two optional session reminder flags parsed by Gson; either is null when its key is absent, so
 * callers choose the fallback.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.sessionreminder

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionReminderConfiguration(
    @SerializedName("isCancelable")
    val isCancelable: Boolean?,
    @SerializedName("displayServerTime")
    val displayServerTime: Boolean?,
) : Serializable
