/*
 * Holder and document details read from a scanned ID, used as the data of ScanIdResult; dates stay
 * as raw strings and the address is a nested ScanIdAddress.
 */
package com.pritebex.ballysports.models.data.onboarding

import com.google.gson.annotations.SerializedName

data class ScanIdData(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("dateOfIssue") val dateOfIssue: String?,
    @SerializedName("address") val address: ScanIdAddress?
)
