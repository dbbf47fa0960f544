/*
 * A market category with nullable metadata and a non-null list of mappings.
 */
package app.market

data class DomainMarketCategory (
    val id: String?,
    val name: String?,
    val englishName: String?,
    val sortOrder: Int?,
    val hasActiveMarkets: Boolean?,
    val marketMappings: List<DomainMarketMapping>
)
