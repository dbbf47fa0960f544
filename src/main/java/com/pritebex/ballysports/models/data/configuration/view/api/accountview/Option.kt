/*
 * One menu entry with a nullable name, url and required string list, matching the required field
 * on Menu.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.accountview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Option(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("required") val required: List<String>?
) : Serializable
