package app.mapping3

import app.market.DomainMarketCategory
import javax.inject.Inject

/**
 * The repositories' marketFilterer (moved out of the R8 bag LobbyDataMapper, whose companion held
 * filterByTitles).
 */
class MarketFilterer @Inject constructor() {

    /**
     * Unlike filterByIds, an empty title list applies no filter. A category's title is its name
     * (the view config's marketTitle).
     */
    fun filterByTitles(list: List<DomainMarketCategory>, titles: List<String>): List<DomainMarketCategory> =
        if (titles.isEmpty()) list else list.filter { it.name in titles }
}
