/*
 * Builds the casino search model from the search section of the current casino settings and fills
 * each missing value with a fixed default. A missing config or search section becomes an all-null
 * intermediate configuration, and the defaults are then applied in one place when the model is
 * built.
 */
package casino3

import app.casino.config3.CasinoSearchConfiguration
import app.casino2.CasinoSettingsProvider
import casino.search.CasinoSearchModel
import casinoconfig.CasinoConfigurationProvider
import casino.config.SearchConfigurationProvider
import com.pritebex.ballysports.casino.domain.contract.model.search.SearchMatchingType

class CasinoSearchMapper(
    private val casinoConfigurationProviderApi: CasinoConfigurationProvider,
) : SearchConfigurationProvider {

    override fun buildSearchResult(): CasinoSearchModel {

        val settingsProvider = casinoConfigurationProviderApi as CasinoSettingsProvider
        val casinoSearchConfig =
            settingsProvider.currentCasinoConfig()?.searchConfig?.run {
                // Only noResultImageUrl is made absolute, by prefixing the image base URL from the
                // settings through plain concatenation; searchIconUrl is copied unchanged.
                CasinoSearchConfiguration(
                    searchMatchingType = searchMatchingType,
                    searchIconUrl = searchIconUrl,
                    noResultImageUrl = settingsProvider.baseUrls.imgUrl + noResultImageUrl,
                    maximumNumberOfRecentSearches = maximumNumberOfRecentSearches,
                    startSearchThreshold = startSearchThreshold,
                    popularSearches = popularSearches,
                    gameFinderEnabled = gameFinderEnabled
                )
            } ?: CasinoSearchConfiguration(
                searchMatchingType = null,
                searchIconUrl = null,
                noResultImageUrl = null,
                maximumNumberOfRecentSearches = null,
                startSearchThreshold = null,
                popularSearches = null,
                gameFinderEnabled = null
            )

        // The configured string is compared with each entry's type, and NO_GAPS is used when no
        // entry matches.
        val searchMatchingType =
            SearchMatchingType.entries.firstOrNull { it.type == (casinoSearchConfig.searchMatchingType ?: "") }
                ?: SearchMatchingType.NO_GAPS

        // The defaults are 5 recent searches, a start threshold of 2 and game finder off;
        // popularSearches keeps only String elements and stays null when absent, so ["slots", 7]
        // becomes ["slots"].
        return CasinoSearchModel(
                searchMatchingType = searchMatchingType,
                searchIconUrl = casinoSearchConfig.searchIconUrl,
                noResultImageUrl = casinoSearchConfig.noResultImageUrl,
                maximumNumberOfRecentSearches = casinoSearchConfig.maximumNumberOfRecentSearches
                    ?: 5,
                startSearchThreshold = casinoSearchConfig.startSearchThreshold ?: 2,
                popularSearches = casinoSearchConfig.popularSearches?.filterIsInstance<String>(),
                gameFinderEnabled = casinoSearchConfig.gameFinderEnabled ?: false
            )
    }

}
