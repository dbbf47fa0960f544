package viewconfig

import app.market.DomainViewConfigMarket as DomainMarket
import app.market.DomainMarketCategoryGroup
import app.market.DomainViewResponse
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.enums.ViewConfigType

class ViewConfigLookup {
    val configs = mutableMapOf<String, DomainViewResponse>()

    fun findMarketItem(
        type: ViewConfigType?,
        path: String,
        competition: String?,
        marketCategoryGroupType: MarketCategoryGroupType,
    ): DomainMarketCategoryGroup? {
        val configId = type?.let {
            // Config types at ordinals 5 and 6 are keyed by path
            when (it.ordinal) {
                // Both branches produce "<name>_<path>"; every other type is keyed by its bare
                // name.
                5 -> buildKey(it, path, null)
                6 -> buildKey(it, null, path)
                else -> buildKey(it, null, null)
            }
        }

        // A null type gives a null key, which no String key matches, so the result is null.
        val config = configs[configId]

        val market: DomainMarket? = config?.marketData?.get(competition)
        return market?.group?.marketCategoryGroups?.find { it.id == marketCategoryGroupType }
    }

    /**
     * Caches a loaded view configuration under its type, id and deep link (the key ViewConfigAdapter shows a cached
     * view by), and under its type alone, the key findMarketItem reads for a type not keyed by path.
     */
    operator fun set(type: ViewConfigType, id: String?, identifier: String?, value: DomainViewResponse) {
        configs[buildKey(type, id, identifier)] = value
        configs[buildKey(type, null, null)] = value
    }

    companion object {
        /**
         * A non-null id wins over identifier. If both are null, the key is just the type name.
         */
        fun buildKey(type: ViewConfigType, id: String?, identifier: String?): String {
            return if (id != null) "${type.name}_$id"
            else if (identifier != null) "${type.name}_$identifier"
            else type.name
        }
    }
}
