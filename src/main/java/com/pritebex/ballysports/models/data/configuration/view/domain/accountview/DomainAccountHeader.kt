/*
 * Gson-parsed account header config, with separate settings for the logged-out and logged-in
 * states.
 */
package com.pritebex.ballysports.models.data.configuration.view.domain.accountview

import com.google.gson.annotations.SerializedName

data class DomainAccountHeader(
    @SerializedName("logoutState")
    val logoutState: DomainLogoutState?,
    @SerializedName("loginState")
    val loginState: DomainLoginState?
)
