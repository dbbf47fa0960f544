/*
 * Groups two Gson-mapped ApiError shapes: SingleError for one error body and MultiError for a list
 * of Error entries with one shared type.
 */
package com.pritebex.ballysports.networking.model

import api.ApiError
import com.google.gson.annotations.SerializedName

class WHGError {
    /**
     * The alternate names let code come from errorCode and message from error; if both spellings
     * appear, Gson keeps the last one it reads.
     */
    data class SingleError (
        @SerializedName(value = "code", alternate = ["errorCode"]) val code: Int?,
        @SerializedName(value = "message", alternate = ["error"]) val message: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("errorDetails") val errorDetails: List<ErrorDetail>? = null,
        @SerializedName("troubleshooter") val troubleshooter: List<Troubleshooter>? = null,
        @SerializedName("requestId") val requestId: String?,
        @SerializedName("status") val status: String? = null,
        @SerializedName("jurisdictionSwitch") val jurisdictionSwitch: Boolean? = null,
    ) : ApiError()

    data class MultiError(
        @SerializedName("errors") val errors: List<Error>?,
        @SerializedName("type") val type: String?
    ) : ApiError()
}
