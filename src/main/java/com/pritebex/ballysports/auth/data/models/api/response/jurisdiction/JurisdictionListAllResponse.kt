/*
 * Models the reply listing all jurisdictions, with a type tag.
 */
package com.pritebex.ballysports.auth.data.models.api.response.jurisdiction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because jurisdictions is List<Any>, Gson yields untyped elements such as strings or maps that
 * callers must cast.
 */
data class JurisdictionListAllResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("jurisdictions") val jurisdictions: List<Any>?
) : Serializable
