/*
 * Holds one data item of a view's content as Gson parses it, with fields for several kinds of item
 * in one class: counts and ids, fixture, market and selection references, promotional text with
 * image, link and buttons, and filter values. Every property is nullable and a missing key leaves
 * it null, so readers must check for null before use.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, sys has no default, so constructing this class in Kotlin requires
 * passing it explicitly, null included.
 */
data class ViewContentData(
    @SerializedName("sys") val sys: Sys?,
    @SerializedName("type") val type: String? = null,
    @SerializedName("queryType") val queryType: String? = null,
    @SerializedName("soldeDorType") val soldeDorType: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("legs") val legs: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("numOfFixtures") val numOfFixtures: Int? = null,
    @SerializedName("groupPath") val groupPath: String? = null,
    @SerializedName("fixtureId") val fixtureId: String? = null,
    @SerializedName("marketTypeId") val marketTypeId: String? = null,
    @SerializedName("marketSpecifierId") val marketSpecifierId: String? = null,
    @SerializedName("selectionId") val selectionId: String? = null,
    @SerializedName("statuses") val statuses: List<String>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("terms") val terms: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("mimetixImage") val mimetixImage: ViewMimetixImage? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("isNew") val isNew: Boolean? = null,
    @SerializedName("segmentation") val segmentation: List<String>? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("buttons") val buttons: List<ViewContentButton>? = null,
    @SerializedName("link") val link: ViewContentLink? = null,
    @SerializedName("groupType") val groupType: String? = null,
    @SerializedName("promotionFilter") val promotionFilter: String? = null
)
