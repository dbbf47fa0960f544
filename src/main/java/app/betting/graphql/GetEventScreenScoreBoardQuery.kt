package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.FixturesAdapter5
import app.graphql.types.QueryArguments
import app.matchday.query.FixtureFieldSets
import cyvatra.adapter.FixturesGroupsParticipantsAdapter
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2

data class GetEventScreenScoreBoardQuery(
    val filter: Optional<Any?>
) : b0_2<FixturesData> {
    override fun a(): r_2 {
        return r_2(
            "data",
            ComposeHelpers.notNullFieldType(QueryArguments.objectType, "data", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            FixtureFieldSets.fixturesQueryFields
        )
    }

    override fun b(): T_2<FixturesData> = b_2.c(FixturesAdapter5, false)
    override fun c(): String = ADAPTER.document()

    /**
     * Only a filter of type Y_2 is written. Any other Optional leaves the filter variable out of the
     * request entirely instead of sending null.
     */
    override fun d(writer: e_2, customScalarAdapters: A_2) {
        // Only a present filter is written to the variables
        if (filter is Y_2) {
            writer.p0("filter")
            val fx =
                b_2.d(b_2.b(b_2.c(FixturesGroupsParticipantsAdapter, false)))
            fx.b(writer, customScalarAdapters, filter)
        }
    }

    companion object {
        val ADAPTER = LiveStreamOperationCompanion(16, 0)
    }

    override fun name(): String = "getEventScreenScoreBoard"
    override fun id(): String = "d3795ffaaad28c178fa690e1d31106ae0ca363ae65176fc8d9ee434b5aec7e6d"
}
