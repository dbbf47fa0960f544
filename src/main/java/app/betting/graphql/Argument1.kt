/*
 * Holds a betting error argument's GraphQL typename, type and string value.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType

data class Argument1(
    val __typename: String,
    val type: BettingErrorArgumentType,
    val value: String,
)
