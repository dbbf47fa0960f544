package casino.config

import casino.search.CasinoSearchModel

/**
 * The casino search settings (CasinoSearchMapper).
 */
interface SearchConfigurationProvider {
    fun buildSearchResult(): CasinoSearchModel
}
