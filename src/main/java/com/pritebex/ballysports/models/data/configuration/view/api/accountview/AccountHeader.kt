/*
 * Account header settings parsed by Gson, split into a LogoutState and a LoginState, each of them
 * nullable.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.accountview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountHeader(
    @SerializedName("logoutState") val logoutState: LogoutState?,
    @SerializedName("loginState") val loginState: LoginState?
) : Serializable
