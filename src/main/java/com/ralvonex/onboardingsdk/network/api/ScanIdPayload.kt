/*
 * Gson request body with front and back image strings, both defaulting to empty, serialized under
 * the same field names.
 */
package com.ralvonex.onboardingsdk.network.api

import com.google.gson.annotations.SerializedName

data class ScanIdPayload(
    @SerializedName("frontImage")
    val frontImage: String = "",
    @SerializedName("backImage")
    val backImage: String = ""
)
