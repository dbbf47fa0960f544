/*
 * Links the bets at betIndices to one SpecialType, and toString prints kind under the label type.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SpecialType

data class SpecialBetGroup(
    val __typename: String,
    val betIndices: List<Int>,
    val kind: SpecialType
) {
    override fun toString(): String =
        "Special(__typename=$__typename, betIndices=$betIndices, type=$kind)"
}
