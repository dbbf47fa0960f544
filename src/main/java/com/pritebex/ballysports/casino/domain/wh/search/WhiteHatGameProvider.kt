/*
 * Searches games by text: fetch reads the search configuration, chooses gap-free or gapped
 * matching from it, queries the data source with the lowercased text and maps each returned record
 * through the mapper. The class also extends CasinoAvailability with the given configuration
 * provider.
 */
package com.pritebex.ballysports.casino.domain.wh.search

import casinoconfig.CasinoConfigurationProvider
import casino.config.SearchConfigurationProvider
import casino.config2.CasinoAvailability
import fetching.StringFetcher
import datasource.GameDataSource
import casino.lobby.mapping.WhiteHatGameMapper
import com.pritebex.ballysports.casino.domain.contract.model.search.SearchMatchingType
import com.pritebex.ballysports.casino.domain.contract.wh.model.SearchType

class WhiteHatGameProvider(
    private val datasource: GameDataSource,
    private val searchConfigurationProvider: SearchConfigurationProvider,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : fetching.StringFetcher, casino.config2.CasinoAvailability(
    casinoConfigurationProvider = casinoConfigurationProvider
) {

    override suspend fun fetch(text: String): List<app.casino.lobby.DomainGame> {
        val searchResult = searchConfigurationProvider.buildSearchResult()
        // Only NO_GAPS maps to SearchType.NO_GAPS, and every other matching type falls back to
        // WITH_GAPS. Lowercasing means "Slots" and "slots" reach the data source as the same
        // query.
        return datasource
            .getGameListForSearch(text.lowercase(), if (searchResult.searchMatchingType == SearchMatchingType.NO_GAPS) SearchType.NO_GAPS else SearchType.WITH_GAPS)
            .map {
                whiteHatGameMapper.mapGame(it)
            }
    }
}
