/*
 * Gson model of one content section entry: ids, link, name, title, image, a cachedGames flag and
 * its nested layout, which Gson fills through Layout, LayoutHeader and LayoutVisibility.
 */
package com.pritebex.ballysports.casino.data.excite.model.layout

import com.google.gson.annotations.SerializedName

data class LayoutResponse(
    @SerializedName("sectionType") val sectionType: String,
    @SerializedName("entryId") val entryId: String,
    @SerializedName("href") val href: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("sectionId") val sectionId: String,
    @SerializedName("cachedGames") val cachedGames: Boolean,
    @SerializedName("layout") val layout: Layout
)
