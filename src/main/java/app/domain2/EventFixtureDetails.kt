/*
 * Holds a fixture's market list and market switchers, both nullable lists of unchecked element
 * type.
 */
package app.domain2

data class EventFixtureDetails(
    val marketList: List<*>?,
    val marketSwitchers: List<*>?,
)
