/*
 * Holds one state entry that Gson reads into SupportedStatesResponse.supportedStates; every field
 * is nullable, so absent keys leave null instead of failing the parse.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.statesupportedproduct

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportedStates(
    @SerializedName("defaultVertical")
    val defaultVertical: String?,

    @SerializedName("priorityOverWhg")
    val priorityOverWhg: Boolean?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("products")
    val products: List<String?>?
) : Serializable
