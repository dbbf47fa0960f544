/*
 * Gson-mapped request body that submits a user's KBA answers together with the user, request,
 * product type and ID number they belong to.
 */
package com.ralvonex.elevatesdk.screens.kba

import com.google.gson.annotations.SerializedName

data class KbaQuestionsAnswerSubmitPayload(
    @SerializedName("userId") val userId: String?,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("idNumber") val idNumber: String?,
    @SerializedName("answers") val answers: List<Answer>?
)
