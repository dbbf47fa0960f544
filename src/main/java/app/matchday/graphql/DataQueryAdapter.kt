/*
 * Describes a query field named data of type MarketType2, with no arguments or conditions and
 * MatchdayFields.marketFields as its selections. It supplies MarketAdapter3 to parse that field.
 */
package app.matchday.graphql

import app.ixverix.fields.MatchdayFields
import app.graphql.types.MarketType2
import j4.A_2
import j4.M_2
import j4.b_2
import j4.r_2
import m4.e_2

class DataQueryAdapter : M_2<MarketFragment> {
    override fun a(): r_2 {
        val type = MarketType2.type()
        val arguments: List<Nothing> = emptyList()
        val conditions: List<Nothing> = emptyList()
        val selections = MatchdayFields.marketFields
        return r_2("data", type, null, arguments, conditions, selections)
    }

    override fun b() = b_2.c(MarketAdapter3, false)

    override fun d(
        writer: e_2,
        customScalarAdapters: A_2
    ) = Unit

    /**
     * The adapter keeps no state, so all instances compare equal and share one hash code based on
     * the class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return true
    }

    override fun hashCode(): Int = DataQueryAdapter::class.hashCode()
}
