/*
 * Pairs a title with a url, both parsed by Gson and null when absent.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewContentLink(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null
)
