/*
 * Wraps scanned ID data with the success flag sent alongside it.
 */
package com.pritebex.ballysports.models.data.onboarding

import com.google.gson.annotations.SerializedName

data class ScanIdResult(
        @SerializedName("data") val data: ScanIdData?,
        @SerializedName("isSuccess") private val isSuccess: Boolean?
) {
    /**
     * A missing (null) flag and a false flag both give false.
     */
    fun isSuccess(): Boolean {
        return isSuccess == true
    }
}
