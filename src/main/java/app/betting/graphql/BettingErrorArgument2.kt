/*
 * Has the same three fields as BettingErrorArgument but is a separate type, so values of the two
 * never compare equal.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType

data class BettingErrorArgument2(
    val __typename: String,
    val type: BettingErrorArgumentType,
    val value: String
) {
    override fun toString(): String = "Argument2(__typename=$__typename, type=$type, value=$value)"
}
