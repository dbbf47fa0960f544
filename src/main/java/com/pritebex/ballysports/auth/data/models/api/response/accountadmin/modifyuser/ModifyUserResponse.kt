/*
 * Gson model of a modify-user reply wrapping a message, a success flag and a nested
 * ModifyUserData; any absent key stays null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountadmin.modifyuser

import com.google.gson.annotations.SerializedName

data class ModifyUserResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("isSuccess") val isSuccess: Boolean? = null,
    @SerializedName("data") val data: ModifyUserData? = null
)
