/*
 * Describes the getMarketCategories operation: a fixture filter, an optional market filter and a
 * first value. The primary constructor is private, so every instance comes through the
 * two-argument constructor. Responses are read through ViewWrapperAdapter, and the root data field
 * selects MarketViewQuery.viewSelections. d writes fixtureFilter unconditionally, then
 * marketFilter and first only when they pass the type check.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.ViewWrapperAdapter
import app.graphql.types.QueryArguments
import app.graphql.types.ViewQueryFixtureFilter
import app.matchday.query.MarketViewQuery
import app.compose.helpers.ComposeHelpers as ComposeUtils
import cyvatra.adapter.CombinedMarketsAdapter
import cyvatra.adapter.ParticipantFixturesAdapter
import com.apollographql.apollo.api.Optional

data class MarketCategoriesQuery private constructor(
    val fixtureFilter: ViewQueryFixtureFilter,
    val marketFilter: Optional<Any?>,
    val first: Optional<Any?>
) : j4.b0_2<ViewData6> {

    // "first" is always left absent.
    constructor(fixtureFilter: ViewQueryFixtureFilter, marketFilter: j4.Y_2<Any?>) :
        this(fixtureFilter, marketFilter, Optional.Absent)

    /**
     * Shared by every instance; c() takes its document text from here.
     */
    companion object {
        @JvmField
        val OPERATION = LiveStreamOperationCompanion(24, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketCategoriesQuery) return false
        val that = other
        if (fixtureFilter != that.fixtureFilter) return false
        if (marketFilter != that.marketFilter) return false
        if (first != that.first) return false
        return true
    }


    /**
     * The three fields are folded with multiplier 31, in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        return ((((fixtureFilter.hashCode() * 31) + marketFilter.hashCode()) * 31) + first.hashCode())
    }

    override fun id() = "6784e3a1689f339037aed4a1ecf48bfc8f82ba06ca5707a92ab4769dd71bc6f4"
    override fun name() = "getMarketCategories"
    override fun c(): String {
        return OPERATION.document()
    }

    /**
     * Response data is read through an adapter built from ViewWrapperAdapter.
     */
    override fun b(): j4.T_2<ViewData6> = j4.b_2.c(ViewWrapperAdapter, false)
    /**
     * Builds the root field named data, whose selections come from MarketViewQuery.viewSelections.
     */
    override fun a() = j4.r_2(
        "data",
        ComposeUtils.fieldType(QueryArguments.type, "data", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        MarketViewQuery.viewSelections
    )

    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        writer.p0("fixtureFilter")
        // fixtureFilter is always written, through an adapter built from
        // ParticipantFixturesAdapter.
        j4.b_2.c(ParticipantFixturesAdapter, false).i(writer, customScalarAdapters, fixtureFilter)
        val marketFilterValue = marketFilter
        if (marketFilterValue is j4.Y_2) {
            // The name is written only inside the check, so a skipped marketFilter leaves no key;
            // the adapter wraps CombinedMarketsAdapter.
            writer.p0("marketFilter")
            j4.b_2.d(j4.b_2.b(j4.b_2.c(CombinedMarketsAdapter, false))).b(writer, customScalarAdapters, marketFilterValue)
        }
        // Handled like any other optional variable, although every instance here is built with
        // Optional.Absent for first.
        val firstValue = first
        if (firstValue is j4.Y_2) {
            writer.p0("first")
            j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters, firstValue)
        }
    }

    /**
     * The label GetMarketCategoriesQuery differs from the class name.
     */
    override fun toString(): String {
        return "GetMarketCategoriesQuery(fixtureFilter=" + fixtureFilter + ", marketFilter=" + marketFilter +
            ", first=" + first + ')'
    }
}
