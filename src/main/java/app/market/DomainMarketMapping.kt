/*
 * Links a specifier id to a numeric type and a sort position, all nullable.
 */
package app.market

data class DomainMarketMapping (
    val specifierId: String?,
    val type: Int?,
    val sortOrder: Int?
)
