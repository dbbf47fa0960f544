/*
 * Models a game-launch reply that holds only a nullable game token parsed by Gson.
 */
package com.pritebex.ballysports.auth.data.models.api.response.launchgame

import com.google.gson.annotations.SerializedName

data class LaunchGameResponse(
    @SerializedName("gameToken") val gameToken: String?
)
