/*
 * Top-level login settings nesting options, last-login and form objects plus a moreInfo string.
 */
package com.pritebex.ballysports.models.data.compliance.api.login

import com.google.gson.annotations.SerializedName

/**
 * The null defaults only matter to Kotlin callers; absent JSON keys end up null anyway.
 */
data class LoginConfig(
    @SerializedName("options") val options: LoginOptionsConfig?,
    @SerializedName("lastLogin") val lastLogin: LastLogin?,
    @SerializedName("form") val form: Form? = null,
    @SerializedName("moreInfo") val moreInfo: String? = null
)
