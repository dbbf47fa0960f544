/*
 * Pairs an event type with its event fields, read from JSON under AnalyticsPayload's "data" key.
 */
package com.pritebex.ballysports.webview.domain.models

import com.google.gson.annotations.SerializedName

data class PayloadData(
    @SerializedName("eventType") val eventType: String?,
    @SerializedName("eventData") val eventData: AnalyticsEventData?
)
