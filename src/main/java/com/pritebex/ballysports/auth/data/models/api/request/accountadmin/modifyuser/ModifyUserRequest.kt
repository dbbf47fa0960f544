/*
 * Gson-serialized body that changes a user's nickname and occupation, identified by username and
 * session.
 */
package com.pritebex.ballysports.auth.data.models.api.request.accountadmin.modifyuser

import com.google.gson.annotations.SerializedName

/**
 * Every field is required, and the session goes under the camel-case key sessionId, while the
 * other requests here use sessionid.
 */
data class ModifyUserRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("brand")
    val brand: Int,

    @SerializedName("occupationId")
    val occupationId: Int,

    @SerializedName("occupationCategoryId")
    val occupationCategoryId: Int
)
