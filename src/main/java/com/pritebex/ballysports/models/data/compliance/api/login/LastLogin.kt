/*
 * Last-login alert flag plus an auto-dismiss delay in seconds; the JSON key lastLoginAlertEnabled
 * maps to alertEnabled.
 */
package com.pritebex.ballysports.models.data.compliance.api.login

import com.google.gson.annotations.SerializedName

data class LastLogin(
    @SerializedName("lastLoginAlertEnabled") val alertEnabled: Boolean?,
    @SerializedName("autoDismissAlertTimeInSeconds") val autoDismissAlertTimeInSeconds: Int?
)
