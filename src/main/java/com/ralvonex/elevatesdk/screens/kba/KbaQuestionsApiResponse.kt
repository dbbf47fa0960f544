/*
 * Holds the parsed questions reply: an optional message, a success flag and a KbaQuestionsData
 * payload that holds the questions.
 */
package com.ralvonex.elevatesdk.screens.kba

import com.google.gson.annotations.SerializedName

data class KbaQuestionsApiResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("isSuccess")
    var isSuccess: Boolean,
    @SerializedName("data")
    var data: KbaQuestionsData = KbaQuestionsData()
)
