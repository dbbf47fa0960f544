/*
 * Holds one betting error argument as a GraphQL typename, a BettingErrorArgumentType and its value
 * as text.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType

data class BettingErrorArgument(
    val __typename: String,
    val type: BettingErrorArgumentType,
    val value: String
) {
    override fun toString(): String = "Argument(__typename=$__typename, type=$type, value=$value)"
}
