/*
 * Gson model holding one optional flag read from a logout JSON object.
 */
package com.pritebex.ballysports.models.data.compliance.api.logout

import com.google.gson.annotations.SerializedName

data class LogoutConfig(
    @SerializedName("showLogoutPopup")
    val showLogoutPopup: Boolean? = null
)
