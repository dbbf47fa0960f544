/*
 * Holds one selection's handicap-line context: the market and selection types, the numeric line,
 * and a map from participant to home side that formatLabel consults.
 */
package app.jalvedor.prepacks

import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType

public data class SpecifierLineData(
    val marketSpecifierId: String?,
    val marketType: MarketType,
    val selectionType: SelectionType?,
    val specifierLine: Double?,
    val selectionDescription: String?,
    val participantName: String?,
    val homeParticipantMap: Map<String, Boolean>?,
)
