/*
 * Account screen config from JSON: a header and a menu list, where the list and its elements may
 * be null.
 */
package com.pritebex.ballysports.models.data.configuration.view.domain.accountview

import com.google.gson.annotations.SerializedName

data class DomainAccountScreen(
    @SerializedName("accountHeader")
    val accountHeader: DomainAccountHeader?,
    @SerializedName("menu")
    val menu: List<DomainMenu?>?
)
