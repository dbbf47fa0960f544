/*
 * Gson fills this from the imageName and message JSON fields of an upload reply.
 */
package com.ralvonex.onboardingsdk.model

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponseModel(
    @SerializedName("imageName") val imageName: String,
    @SerializedName("message") private val message: String
)
