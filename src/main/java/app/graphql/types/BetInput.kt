package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.BetType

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

    val soldeDorSelectionIds: j4.Z_2<Any?> = j4.X_2,

    val selectionGroupIndices: kotlin.collections.List<Int>,

    /**
     * The stake amount
     */
    val stake: String,
)
