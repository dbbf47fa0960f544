package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status

/** A market's selection in the supported-bets market selection set (MarketAdapter2 reads it); fields as the adapter constructs them. */
data class BetSelection(
    val typename: String,
    val id: String,
    val marketId: String,
    val description: String?,
    val type: SelectionType,
    val formattedDescription: String?,
    val status: Status,
    val participant: Participant4?,
    val odds: Odds?,
)
