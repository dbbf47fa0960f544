/*
 * Gson-mapped result of a KBA step, holding the next action, the basic and enhanced KYC statuses
 * and an optional promotion; missing fields stay null.
 */
package com.ralvonex.elevatesdk.screens.kba

import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("nextAction") var nextAction: String? = null,
    @SerializedName("basicKycStatus") var basicKycStatus: String? = null,
    @SerializedName("enhancedKycStatus") var enhancedKycStatus: String? = null,
    @SerializedName("promotion") private val _promotion: Promotion? = null
) {
    /**
     * Read-only access to the promotion that Gson fills into the private constructor field.
     */
    val promotion: Promotion?
        get() = _promotion
}
