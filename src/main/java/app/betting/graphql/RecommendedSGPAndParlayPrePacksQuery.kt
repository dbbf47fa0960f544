/*
 * Packages the recommended prepacks query as a value: six constructor fields are its variables.
 * The overrides return a response adapter built on RecommendedPrePacksAdapter, the shared document
 * text, a fixed id, the name and a root field description. d writes the variables in a fixed
 * order, and competitionId and statuses each sit behind a type check.
 */
package app.betting.graphql

import app.graphql.adapter.RecommendedPrePacksAdapter
import app.graphql.types.QueryArguments
import app.graphql.util.queryRootFieldType
import app.matchday.query.CyvaTraSelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.SoldeDorFixtureStatusAdapter

/**
 * competitionId and statuses are Apollo Optional values, so a caller can leave them out; count,
 * legs, numOfFixtures and userID must always be supplied.
 */
data class RecommendedSGPAndParlayPrePacksQuery(
    val competitionId: Optional<Any?>,
    val count: Int,
    val legs: Int,
    val numOfFixtures: Int,
    val statuses: Optional<Any?>,
    val userID: String
) : b0_2<RecommendedParlayPrePacksData2> {
    override fun b(): T_2<RecommendedParlayPrePacksData2> {
        return b_2.c(RecommendedPrePacksAdapter, false)

    }

    override fun c(): String {
        // All instances read the same companion document, so the text is the same for every
        // combination of arguments.
        return documentHolder.document()
    }

    override fun id(): String {
        return "6880ebaea93c6be392787e9bb19933f59234d4a1ab67364205925dd605d6b777"
    }

    override fun name(): String {
        return "recommendedSGPAndParlayPrePacks"
    }

    override fun a(): r_2 {
        val objectType =
            queryRootFieldType(QueryArguments.filterTypeAdapter, "data", "name", "type")
        val arguments: List<Any?> = emptyList()
        val conditions: List<Any?> = emptyList()
        val directives: List<Any?> = emptyList()
        val selections = CyvaTraSelections.groupNodeSelections
        val list = CyvaTraSelections.recommendedSgpAndParlayPrePacks
        // The result is rooted at "data" with no arguments or conditions, and its sub-fields come
        // from CyvaTraSelections.recommendedSgpAndParlayPrePacks.
        return r_2("data", objectType, null, arguments, conditions, list)
    }

    override fun d(writer: e_2, customScalarAdapters: A_2) {
        // Optional variables are only written when a value is present
        if (competitionId is Y_2<*>) {
            // competitionId is passed whole, so the wrapper built by b_2.d around b_2.e receives
            // the Optional itself, not an unwrapped value.
            writer.p0("competitionId")
            b_2.d(
                b_2.e
            ).b(writer, customScalarAdapters, competitionId)
        }
        writer.p0("count")
        // count, legs and numOfFixtures are written unconditionally through the same b_2.b
        // adapter, so they appear even when they are zero.
        b_2.b.i(writer, customScalarAdapters, count)
        writer.p0("legs")
        b_2.b.i(writer, customScalarAdapters, legs)
        writer.p0("numOfFixtures")
        b_2.b.i(writer, customScalarAdapters, numOfFixtures)
        // Each statuses element is written through SoldeDorFixtureStatusAdapter inside the nested
        // b_2 wrappers.
        if (statuses is Y_2<*>) {
            // For example, when statuses is absent, neither its name nor a value is written, and
            // the output goes straight from numOfFixtures to userID.
            writer.p0("statuses")
            b_2.d(
                    b_2.b(
                            b_2.a(
                                    b_2.b(
                                            SoldeDorFixtureStatusAdapter
                                    )
                            )
                    )
            )
                    .b(writer, customScalarAdapters, statuses)
        }
        writer.p0("userID")
        // userID is always written last, through the same b_2.a adapter that the cashout mutation
        // uses for its token.
        b_2.a.i(writer, customScalarAdapters, userID)
    }

    companion object {
        /**
         * There is one QueryDocument per class, shared by all instances through the companion and
         * exposed to Java as a static field.
         */
        @JvmField
        val documentHolder: QueryDocument = QueryDocument(7, 0)
    }
}
