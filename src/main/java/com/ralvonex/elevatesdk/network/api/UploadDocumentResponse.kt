/*
 * Gson model holding the document URL, which is null when the JSON omits it.
 */
package com.ralvonex.elevatesdk.network.api

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
    @SerializedName("documentUrl") val documentUrl: String? = null
)
