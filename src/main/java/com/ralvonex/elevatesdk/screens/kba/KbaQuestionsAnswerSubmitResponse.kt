/*
 * Gson maps the answer-submission reply onto this type: a message, a success flag and a nested
 * Data payload.
 */
package com.ralvonex.elevatesdk.screens.kba

import com.google.gson.annotations.SerializedName

data class KbaQuestionsAnswerSubmitResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("data")
    val data: Data
)
