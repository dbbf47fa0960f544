/*
 * Java-Serializable Gson model grouping the account-screen and promotion view settings; both are
 * nullable, so callers must check each section for null before using it.
 */
package com.pritebex.ballysports.models.data.configuration.view.api

import com.pritebex.ballysports.models.data.configuration.view.api.accountview.AccountScreen
import com.pritebex.ballysports.models.data.configuration.view.api.promotion.Promotion
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewConfig(
    @SerializedName("accountScreen") val accountScreen: AccountScreen?,
    @SerializedName("promotion") val promotion: Promotion?
) : Serializable
