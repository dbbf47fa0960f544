/*
 * A tabs component; titles and groups both default to null.
 */
package app.view3

data class Tabs(
    val tabTitles: List<String>? = null,
    val tabs: List<app.market.DomainTabGroup>? = null
) : DomainComponentWrapper()
