/*
 * Account screen configuration: an optional AccountHeader and an optional list of Menu sections
 * read from the JSON key menu.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.accountview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountScreen(
    @SerializedName("accountHeader") val accountHeader: AccountHeader?,
    @SerializedName("menu") val menu: List<Menu>?
) : Serializable
