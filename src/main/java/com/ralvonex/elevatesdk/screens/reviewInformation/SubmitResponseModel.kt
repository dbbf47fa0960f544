/*
 * Gson-mapped reply to a submission, holding a message, a success flag and a Data payload.
 */
package com.ralvonex.elevatesdk.screens.reviewInformation

import com.google.gson.annotations.SerializedName

/**
 * A missing isSuccess stays null rather than false.
 */
data class SubmitResponseModel(
    @SerializedName("message") var message: String? = null,
    @SerializedName("isSuccess") var isSuccess: Boolean? = null,
    @SerializedName("data") var data: Data? = Data()
)
