/*
 * Label and description text from JSON for the account header when nobody is logged in.
 */
package com.pritebex.ballysports.models.data.configuration.view.domain.accountview

import com.google.gson.annotations.SerializedName

data class DomainLogoutState(
    @SerializedName("headerLabel")
    val headerLabel: String?,
    @SerializedName("description")
    val description: String?
)
