/*
 * Gson model for a modify-user payload's "type" and "requestid" keys; absent keys leave fields
 * null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountadmin.modifyuser

import com.google.gson.annotations.SerializedName

data class ModifyUserData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("requestid") val requestId: String? = null
)
