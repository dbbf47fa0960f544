/*
 * Describes one view component as parsed by Gson, combining typed query, component and size values
 * with title, limit, date range, ordering, status and segmentation settings and a list of content
 * entries.
 */
package com.pritebex.ballysports.models.data.view.api

import com.pritebex.ballysports.models.data.view.domain.components.VaixFixtureOrder
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewSize
import com.google.gson.annotations.SerializedName

data class ViewComponent(
    @SerializedName("sys") val sys: Sys?,
    @SerializedName("queryType") val queryType: ViewQueryType?,
    @SerializedName("componentType") val componentType: ViewComponentType?,
    @SerializedName("size") val size: DomainViewSize?,
    @SerializedName("data") val componentData: List<ViewContentData>,
    @SerializedName("title") val title: String?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("daysDateRange") val dateRange: Int?,
    @SerializedName("orderBy") val orderBy: List<VaixFixtureOrder>?,
    @SerializedName("statuses") val statuses: List<Any>?,
    @SerializedName("segmentation") val segmentation: List<String>?,
)
