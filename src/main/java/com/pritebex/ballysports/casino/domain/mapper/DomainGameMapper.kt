/*
 * Looks up each game key through the use case in order, turns every found game into a
 * GamesInfoPayload, and serializes the list with Gson into one JSON array string.
 */
package com.pritebex.ballysports.casino.domain.mapper

import com.pritebex.ballysports.casino.domain.mapper.payload.GamesInfoPayload
import com.google.gson.Gson
import gamesinfo.GamesInfoMapper
import app.game.info.DomainGameInfo as GameInfo
import casino.usecase.GetGameWithLaunchKeyUseCase

class DomainGameMapper(
    private val getGameWithLaunchKeyUseCase: GetGameWithLaunchKeyUseCase,
) : GamesInfoMapper {
    val gson = Gson()

    override suspend fun mapToGamesInfoPayload(gameKeys: List<String>): String {
        val mapped = mutableListOf<GamesInfoPayload>()

        gameKeys.forEach { gameKey ->
            val game: GameInfo? = getGameWithLaunchKeyUseCase.getGameInfo(gameKey)
            // Unknown keys are skipped, so three keys with one unmatched give a two-element array.
            if (game != null) {
                mapped +=
                    GamesInfoPayload(
                        imageUrlPattern = game.imageUrl,
                        gameKey = game.launchCode,
                        representativeColor = "",
                        title = game.title,
                    )
            }
        }

        // An empty or fully unmatched key list yields [].
        return gson.toJson(mapped)
    }
}
