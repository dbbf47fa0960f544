/*
 * One account menu from JSON: a header, required strings and options, where the lists and their
 * elements are all nullable.
 */
package com.pritebex.ballysports.models.data.configuration.view.domain.accountview

import com.google.gson.annotations.SerializedName

data class DomainMenu(
    @SerializedName("header")
    val header: String?,
    @SerializedName("required")
    val required: List<String?>?,
    @SerializedName("options")
    val options: List<DomainOption?>?
)
