/*
 * Gson login request body in which brand, password, fingerprint and channel have no defaults, yet
 * password and fingerprint accept null.
 */
package com.pritebex.ballysports.auth.data.models.api.request.login

import com.google.gson.annotations.SerializedName

/**
 * phonePrefix defaults to 1, while username and login default to null.
 */
data class LoginRequest(
    @SerializedName("brand")
    val brand: Int,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("password")
    val password: String?,
    @SerializedName("fingerprint")
    val fingerprint: String?,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("phonePrefix")
    val phonePrefix: Int? = 1,
    @SerializedName("channel")
    val channel: String,
)
