package com.pritebex.ballysports.models.data.configuration.config.domain.sessionreminder

import com.google.gson.annotations.SerializedName

/**
 * Configuration for the session reminder.
 */
data class DomainSessionReminderConfiguration(
    @SerializedName("isCancelable")
    val isCancelable: Boolean?,

    @SerializedName("displayServerTime")
    val displayServerTime: Boolean?
)
