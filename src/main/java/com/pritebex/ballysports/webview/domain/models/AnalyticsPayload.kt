/*
 * Wraps the event under the JSON key "data", which stays null when that key is absent.
 */
package com.pritebex.ballysports.webview.domain.models

import com.google.gson.annotations.SerializedName

data class AnalyticsPayload (
    @SerializedName("data") val data : PayloadData?
)
