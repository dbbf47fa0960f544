/*
 * Holds one analytics event's fields as Gson reads them from JSON; every field is nullable, and a
 * missing key leaves it null.
 */
package com.pritebex.ballysports.webview.domain.models

import com.google.gson.annotations.SerializedName

data class AnalyticsEventData (
    @SerializedName("action") val action:String?,
    @SerializedName("name") val name:String?,
    @SerializedName("label") val label: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("eventName") val eventName: String?,
    @SerializedName("section") val section:String?,
    @SerializedName("position") val position: String?
)
