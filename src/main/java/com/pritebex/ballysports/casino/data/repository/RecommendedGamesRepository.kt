package com.pritebex.ballysports.casino.data.repository

import casinoconfig.CasinoConfigurationProvider
import datasource.RecommendedGamesDataSource

class RecommendedGamesRepository(
    private val configuration: CasinoConfigurationProvider
) : RecommendedGamesDataSource {

    enum class RecommendedGamesKeys {
        RecommendedForYou
    }

    // Falls back to the names of all known keys when the settings provide none
    override fun recommendedGameKeys(): List<String> {
        // Only a null setting falls back; an empty list from the settings is returned as is.
        return (configuration.getCasinoSettings()).recommendedGames?.filterNotNull()
            ?: RecommendedGamesKeys.values().toList().map { it.name }
    }
}
