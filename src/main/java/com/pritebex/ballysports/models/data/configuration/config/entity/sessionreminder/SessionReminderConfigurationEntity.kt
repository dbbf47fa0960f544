/*
 * Holds the "isCancelable" flag that Gson reads from configuration JSON; it is null when the key
 * is absent.
 */
package com.pritebex.ballysports.models.data.configuration.config.entity.sessionreminder

import com.google.gson.annotations.SerializedName

data class SessionReminderConfigurationEntity(
    @SerializedName("isCancelable")
    val isCancelable: Boolean?
)
