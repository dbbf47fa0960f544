/*
 * Pairs the JSON sections object with a marketData map from string keys to ViewMarketData entries;
 * each is null when its key is absent.
 */
package com.pritebex.ballysports.models.data.view

import com.pritebex.ballysports.models.data.view.api.ViewMarketData
import com.pritebex.ballysports.models.data.view.api.ViewSections
import com.google.gson.annotations.SerializedName

data class ViewConfiguration(
    @SerializedName("sections") val sections: ViewSections? = null,
    @SerializedName("marketData") val marketData: Map<String, ViewMarketData>? = null,
)
