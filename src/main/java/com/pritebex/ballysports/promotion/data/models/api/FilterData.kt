/*
 * Gson model for one promotion entry inside a component, with its filter key, texts, terms, image
 * references, link and product list; every field is nullable, so absent JSON keys leave null
 * instead of failing parsing.
 */
package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key product fills the products property, and both the list and its individual elements
 * may be null.
 */
data class FilterData(
    @SerializedName(value = "promotionFilter")
    val promotionFilter: String?,
    @SerializedName(value = "sys")
    val sys: Sys?,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "terms")
    val terms: String?,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "promotionIdentifier")
    val promotionIdentifier: String?,
    @SerializedName(value = "mimetixImage")
    val mimetixImage: MimetixImage?,
    @SerializedName(value = "link")
    val link: Link?,
    @SerializedName(value = "product")
    val products: List<String?>?
): Serializable
