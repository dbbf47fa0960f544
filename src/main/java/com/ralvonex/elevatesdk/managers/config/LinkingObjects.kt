/*
 * Gson-mapped link record with type, hyperlink and text, all nullable and without defaults.
 */
package com.ralvonex.elevatesdk.managers.config

import com.google.gson.annotations.SerializedName

data class LinkingObjects(
    @SerializedName("type") val type : String?,
    @SerializedName("hyperlink") val hyperlink: String?,
    @SerializedName("text") val text: String?
)
