/*
 * Builds the fixtureUpdates subscription field as Apollo compiled selections, covering the fields
 * read for five kinds of update. Each fragment list wraps a shared list from app.ixverix.fields in
 * a type condition. fixtureUpdatesSelections groups those lists under matching conditions, and
 * fixtureUpdatesField attaches the group to the field with three variable-bound arguments.
 * Properties initialize top to bottom, so the fragment lists must stay above the lists that read
 * them.
 */
package app.matchday.query

import app.ixverix.fields.FixtureSelections2
import app.ixverix.fields.FixtureStatusSelections
import app.ixverix.fields.FixtureTagSelections
import app.ixverix.fields.MatchClockSelections
import app.ixverix.fields.ScoreSelections
import app.graphql.types.FixtureMarketUpdateDef
import app.graphql.types.FixtureUpdateDef
import app.graphql.types.StringType
import app.graphql.types.SubscriptionType
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Compiled selection sets for the `fixtureUpdates` subscription.
 */
object FixtureUpdatesSelections {

    /**
     * Like the four fragment lists below, its condition is repeated in fixtureUpdatesSelections,
     * so these status fields sit beneath two nested FixtureStatusUpdate conditions.
     */
    val statusUpdateFragment = listOf(
        s_2(
            "FixtureStatusUpdate",
            listOf("FixtureStatusUpdate"),
            emptyList(),
            FixtureStatusSelections.fixtureStatusFields,
        ),
    )

    val tagsUpdateFragment = listOf(
        s_2(
            "FixtureTagsUpdate",
            listOf("FixtureTagsUpdate"),
            emptyList(),
            FixtureTagSelections.fixtureTagFields,
        ),
    )

    val fixtureUpdatedFragment = listOf(
        s_2(
            "FixtureUpdatedUpdate",
            listOf("FixtureUpdatedUpdate"),
            emptyList(),
            FixtureSelections2.fixtureRefFields,
        ),
    )

    val scoreUpdateFragment = listOf(
        s_2(
            "FixtureScoreUpdate",
            listOf("FixtureScoreUpdate"),
            emptyList(),
            ScoreSelections.scoreRootFields,
        ),
    )

    /**
     * Reuses MatchClockSelections.matchClockSelectionList, the same list
     * MatchClockUpdateSelections wraps.
     */
    val matchClockUpdateFragment = listOf(
        s_2(
            "FixtureMatchClockUpdate",
            listOf("FixtureMatchClockUpdate"),
            emptyList(),
            MatchClockSelections.matchClockSelectionList,
        ),
    )

    /**
     * __typename tells the client which of the five conditions the delivered update satisfies;
     * fields under conditions that do not match are absent from the result.
     */
    val fixtureUpdatesSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.scalarType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "FixtureStatusUpdate",
            listOf("FixtureStatusUpdate"),
            emptyList(),
            statusUpdateFragment,
        ),
        s_2(
            "FixtureTagsUpdate",
            listOf("FixtureTagsUpdate"),
            emptyList(),
            tagsUpdateFragment,
        ),
        s_2(
            "FixtureUpdatedUpdate",
            listOf("FixtureUpdatedUpdate"),
            emptyList(),
            fixtureUpdatedFragment,
        ),
        s_2(
            "FixtureScoreUpdate",
            listOf("FixtureScoreUpdate"),
            emptyList(),
            scoreUpdateFragment,
        ),
        s_2(
            "FixtureMatchClockUpdate",
            listOf("FixtureMatchClockUpdate"),
            emptyList(),
            matchClockUpdateFragment,
        ),
    )

    /**
     * Arguments use the fixtureUpdates-specific SubscriptionType fields, and the CompiledVariable
     * names require the operation to declare fixtureIds, subscriptionId and tenant.
     */
    val fixtureUpdatesField = listOf(
        r_2(
            "fixtureUpdates",
            t_2.b(
                when (FixtureUpdateDef.typeIndex.classId) {
                    // Reads FixtureUpdateDef.typeIndex.classId once, at initialization: a value of
                    // 1 picks FixtureMarketUpdateDef.descriptor, and any other value, such as 0,
                    // picks FixtureUpdateDef.descriptor.
                    1 -> FixtureMarketUpdateDef.descriptor
                    else -> FixtureUpdateDef.descriptor
                },
            ),
            null,
            emptyList(),
            listOf(
                j4.n_2(
                    SubscriptionType.fixtureIdsField,
                    j4.Y_2(CompiledVariable("fixtureIds")),
                ),
                j4.n_2(
                    SubscriptionType.fixtureUpdatesSubscriptionIdField,
                    j4.Y_2(CompiledVariable("subscriptionId")),
                ),
                j4.n_2(
                    SubscriptionType.fixtureUpdatesTenantField,
                    j4.Y_2(CompiledVariable("tenant")),
                ),
            ),
            fixtureUpdatesSelections,
        ),
    )
}
