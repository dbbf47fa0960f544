/*
 * Describes the GetFixtures query with two optional variables, filter and marketFilter, and
 * decodes its result as Fixtures2.Data through FixturesAdapter2. The identity methods return
 * constants or delegate to the shared companion operation, so they do not depend on the variables.
 * Only d reads the variables, writing each one when it passes the check.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.FixturesAdapter2
import app.graphql.types.QueryArguments
import app.matchday.query.MarketSelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.FixturesGroupsParticipantsAdapter
import cyvatra.adapter.MarketFilterInputAdapter

data class GetFixturesQuery(
    val filter: Optional<Any?>,
    val marketFilter: Optional<Any?>
): b0_2<Fixtures2.Data> {
    /**
     * Fixed for every instance; changing the filters never changes it.
     */
    override fun id(): String = "fbde493346226244df0b43f26c1337f70016bc9f520d2b31ebd283b2805564c4"

    override fun name(): String = "GetFixtures"

    /**
     * Every instance returns the one document from the shared companion operation.
     */
    override fun c(): String = operation.operationDocument()

    override fun a(): r_2 = r_2(
        "data",
        ComposeHelpers.compiledFieldType(QueryArguments.filterTypeAdapter, "data", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        MarketSelections.fixturesFields
    )

    override fun b(): T_2<Fixtures2.Data> = b_2.c(FixturesAdapter2, false)

    // Only variables that are present get written.
    override fun d(writer: e_2, customScalarAdapters: A_2) {
        // Filter is written before marketFilter, and p0 writes each name just before its value.
        if (filter is Y_2) {
            writer.p0("filter")
            b_2.d(b_2.b(b_2.c(FixturesGroupsParticipantsAdapter, false))).b(writer, customScalarAdapters, filter)
        }
        if (marketFilter is Y_2) {
            writer.p0("marketFilter")
            b_2.d(b_2.b(b_2.c(MarketFilterInputAdapter, false))).b(writer, customScalarAdapters, marketFilter)
        }
    }
    companion object {
        /**
         * JvmField makes the companion value visible from Java as a static field.
         */
        @JvmField
        val operation = LiveStreamOperationCompanion(17, 0)
    }
}
