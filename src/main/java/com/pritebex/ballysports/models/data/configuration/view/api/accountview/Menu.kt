/*
 * One account-menu section: an optional header, an optional list of required strings, and its
 * Option entries.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.accountview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Menu(
    @SerializedName("header") val header: String?,
    @SerializedName("required") val required: List<String>?,
    @SerializedName("options") val options: List<Option>?
) : Serializable
