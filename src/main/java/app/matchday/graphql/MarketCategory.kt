/*
 * Category record where only typename and id are non-null; the mapping list and its entries may be
 * null.
 */
package app.matchday.graphql

data class MarketCategory(
    val typename: String,
    val id: String,
    val name: String?,
    val englishName: String?,
    val sortOrder: Int?,
    val hasActiveMarkets: Boolean?,
    val marketMappings: List<MarketMapping?>?,
)
