/*
 * Describes the getEventScreenData operation: its document text, a fixed id, how its variables are
 * written, and the adapter for a ViewData result. A caller supplies a required fixture filter plus
 * an optional market filter and an optional first count. d writes those values as named variables,
 * a describes the root data field using FixtureSelections.__viewFields, and b returns the adapter
 * built from ViewWrapperAdapter2. The document text comes from the shared DOCUMENT companion.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.ViewWrapperAdapter2
import app.graphql.types.QueryArguments
import app.graphql.types.ViewQueryFixtureFilter
import app.matchday.query.FixtureSelections
import cyvatra.adapter.CombinedMarketsAdapter
import app.graphql.types.ViewMarketFilter as CombinedMarkets
import cyvatra.adapter.ParticipantFixturesAdapter
import com.apollographql.apollo.api.Optional

data class EventScreenDataQuery(
    val fixtureFilter: ViewQueryFixtureFilter,
    val marketFilter: Optional<CombinedMarkets?>,
    val first: Optional<Int?> = Optional.Absent
) : j4.b0_2<ViewData> {
    override fun name(): String = "getEventScreenData"
    override fun c(): String = DOCUMENT.document()
    override fun id(): String = OPERATION_ID

    /**
     * fixtureFilter is written in every call. The two optional variables are written only when
     * they are j4.Y_2 instances, and otherwise neither their names nor their values appear in the
     * output.
     */
    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        writer.p0("fixtureFilter")
        j4.b_2.c(ParticipantFixturesAdapter, false).i(writer, customScalarAdapters, fixtureFilter)
        if (marketFilter is j4.Y_2) {
            writer.p0("marketFilter")
            j4.b_2.d(j4.b_2.b(j4.b_2.c(CombinedMarketsAdapter, false))).b(writer, customScalarAdapters, marketFilter)
        }
        if (first is j4.Y_2) {
            writer.p0("first")
            j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters, first)
        }
    }

    override fun a(): j4.r_2 = j4.r_2(
        "data",
        ComposeHelpers.lazyToAdapter(QueryArguments.filterTypeAdapter, "data", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        FixtureSelections.__viewFields
    )

    override fun b(): j4.T_2<ViewData> = j4.b_2.c(ViewWrapperAdapter2, false)

    override fun toString(): String =
        "GetEventScreenDataQuery(fixtureFilter=$fixtureFilter, marketFilter=$marketFilter, first=$first)"

    companion object {
        @JvmField
        val DOCUMENT = LiveStreamOperationCompanion(15, 0)
        /**
         * id() returns this same fixed string for every instance, whatever the variables hold.
         */
        private const val OPERATION_ID = "389ef8f3d980cd4f4025e7123e724b2250eaef792dfc5bc7a73b32abd64a3892"
    }
}
