/*
 * The top-level response, which pairs optional sections with optional string-keyed market data.
 */
package app.market

data class DomainViewResponse (
    val sections: DomainViewSections?,
    val marketData: Map<String, DomainViewConfigMarket>?
)
