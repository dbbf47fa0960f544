/*
 * Gson request body for launching a game; only session must be supplied, while the rest default to
 * en-us, real, KMBDEFAULTGAME and false.
 */
package com.pritebex.ballysports.auth.data.models.api.request.launchgame

import com.google.gson.annotations.SerializedName

data class LaunchGameRequest(
    @SerializedName("language")
    val language: String = "en-us",
    @SerializedName("session")
    val session: String,
    @SerializedName("mode")
    val mode: String = "real",
    @SerializedName("game")
    val game: String = "KMBDEFAULTGAME",
    @SerializedName("mobile")
    val mobile: Boolean = false
)
