/*
 * Holds the server's session validity flag, read by Gson from the sessionValid key.
 */
package com.velnedex.ballybet.features.networkchecker.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionResponse(
    @SerializedName("sessionValid")
    val sessionValid: Boolean
) : Serializable
