package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.BetType
import com.apollographql.apollo.api.Optional

/**
 * Bet input.
 */
data class BetInput (
    /**
     * Bet's type.
     */
    val betType: BetType,

    /**
     * The odds based on which the bet is placed
     */
    val odds: String,

    val soldeDorSelectionIds: Optional<Any?> = Optional.Absent,

    val selectionGroupIndices: kotlin.collections.List<Int>,

    /**
     * The stake amount
     */
    val stake: String,
)
