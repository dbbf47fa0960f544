/*
 * Describes the getEventFixtures query as a b0_2 over ViewData5. It has a fixed id and name, takes
 * its operation document from a companion shared by all instances, builds its response adapter
 * around ViewAdapter and declares a root "data" field with the selections from
 * FixtureQuerySelections. The seven constructor Optionals are the query variables. d serializes
 * them, each under its own name and through its own adapter chain, while equals, hashCode and
 * toString treat them as the query's identity.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.ViewAdapter
import app.graphql.types.QueryArguments
import app.matchday.query.FixtureQuerySelections
import cyvatra.adapter.FixtureStatusAdapter
import cyvatra.adapter.MarketTagAdapter
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2

/**
 * Holds seven Optional variables. Only those that are Y_2 get written out, yet all seven take part in
 * equals and hashCode. Queries that differ in any variable, including after, are therefore
 * distinct.
 */
class GetEventFixturesQuery (
    val groupPath: Optional<Any?>,
    val fixtureStatuses: Optional<Any?>,
    val fixtureSearchMarketCategoryGroups: Optional<Any?>,
    val marketTags: Optional<Any?>,
    val first: Optional<Any?>,
    val startsIn: Optional<Any?>,
    val after: Optional<Any?>
) : b0_2<ViewData5> {
    /**
     * Returns the same constant for every instance, whatever the variables hold, so the id names
     * the operation rather than one particular request.
     */
    override fun id(): String {
        return "f9b70dfe9b0abc16268e0ef342fc7c1b71229b01a69fd141b39306377c696d12"
    }

    override fun name(): String {
        return "getEventFixtures"
    }

    // Operation document
    override fun c(): String {
        // Every instance reads the document from the single companion-held operationCompanion
        // instead of keeping its own copy.
        return operationCompanion.operationDocument()
    }

    // Response adapter
    override fun b(): T_2<ViewData5> {
        return b_2.c(ViewAdapter,
                false)
    }

    // Root field with its selections
    override fun a(): r_2 {
        // Each call constructs a new r_2 named data. The null and the two empty lists are passed
        // through unchanged, and the selections come from the shared rootSelections.
        return r_2("data", ComposeHelpers.lazyToAdapter(QueryArguments.filterTypeAdapter, "data", "name", "type"), null, emptyList(), emptyList(),
                FixtureQuerySelections.rootSelections)
    }

    // Writes only the variables that are present
    override fun d(writer: e_2, customScalarAdapters: A_2): Unit {
        // The checks run in declaration order, so present variables are handed to the writer in
        // that order. Each is written as its name via p0, followed by the value from its adapter.
        if (groupPath is Y_2) {
            writer.p0("groupPath")
            b_2.d(b_2.e).b(writer, customScalarAdapters, groupPath)
        }
        if (fixtureStatuses is Y_2) {
            writer.p0("fixtureStatuses")
            // fixtureStatuses and marketTags use the same wrapping chain and differ only in the
            // innermost adapter.
            b_2.d(b_2.b(b_2.a(b_2.b(FixtureStatusAdapter)))).b(writer, customScalarAdapters, fixtureStatuses)
        }
        if (fixtureSearchMarketCategoryGroups is Y_2) {
            writer.p0("fixtureSearchMarketCategoryGroups")
            b_2.d(b_2.b(b_2.a(b_2.e))).b(writer, customScalarAdapters, fixtureSearchMarketCategoryGroups)
        }
        if (marketTags is Y_2) {
            writer.p0("marketTags")
            b_2.d(b_2.b(b_2.a(b_2.b(MarketTagAdapter)))).b(writer, customScalarAdapters, marketTags)
        }
        if (first is Y_2) {
            writer.p0("first")
            // first and startsIn go through the same b_2.g chain, just as groupPath and after
            // share the b_2.e chain.
            b_2.d(b_2.g).b(writer, customScalarAdapters, first)
        }
        if (startsIn is Y_2) {
            writer.p0("startsIn")
            b_2.d(b_2.g).b(writer, customScalarAdapters, startsIn)
        }
        if (after is Y_2) {
            writer.p0("after")
            b_2.d(b_2.e).b(writer, customScalarAdapters, after)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetEventFixturesQuery) return false
        if (groupPath != other.groupPath) return false
        if (fixtureStatuses != other.fixtureStatuses) return false
        if (fixtureSearchMarketCategoryGroups != other.fixtureSearchMarketCategoryGroups) return false
        if (marketTags != other.marketTags) return false
        if (first != other.first) return false
        if (startsIn != other.startsIn) return false
        if (after != other.after) return false

        return true
    }

    override fun hashCode(): Int {
        // Field order matters here. If only after hashed to 1 and all others to 0, the result
        // would be 1, while the same 1 in startsIn gives 31.
        var result = groupPath.hashCode()
        result = 31 * result + fixtureStatuses.hashCode()
        result = 31 * result + fixtureSearchMarketCategoryGroups.hashCode()
        result = 31 * result + marketTags.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + startsIn.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetEventFixturesQuery" +
                "(" +
                "groupPath=$groupPath, " +
                "fixtureStatuses=$fixtureStatuses, " +
                "fixtureSearchMarketCategoryGroups=$fixtureSearchMarketCategoryGroups, " +
                "marketTags=$marketTags, " +
                "first=$first, " +
                "startsIn=$startsIn, " +
                "after=$after" +
                ")"
    }

    companion object {
        /**
         * Created once when the companion initializes and shared by every query instance.
         */
        val operationCompanion: LiveStreamOperationCompanion = LiveStreamOperationCompanion(14, 0)
    }
}
