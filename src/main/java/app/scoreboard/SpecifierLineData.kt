/*
 * Describes one market line: its market type, optional selection type, numeric specifier line,
 * description and participant texts, and a position index.
 */
package app.scoreboard

import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType

data class SpecifierLineData(
    val marketType: MarketType,
    val selectionType: SelectionType?,
    val specifierLine: Double?,
    val selectionDescription: String?,
    val participantName: String?,
    val index: Int,
)
