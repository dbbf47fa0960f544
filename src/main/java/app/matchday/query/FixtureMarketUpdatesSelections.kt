/*
 * Builds the fixtureMarketUpdates subscription field as static Apollo compiled selections, along
 * with what it reads from score, status, tag and fixture updates. The leaf lists come first.
 * fixtureMarketUpdatesSelections groups them under type conditions, and fixtureMarketUpdatesField
 * attaches that group to the field with three variable-bound arguments. Kotlin initializes object
 * properties in declaration order, so each list must stay above the list that embeds it.
 */
package app.matchday.query

import app.ixverix.fields.ScoreSelections
import app.graphql.types.FixtureMarketUpdateDef
import app.graphql.types.FixtureUpdateDef
import app.graphql.types.IdType
import app.graphql.types.SimpleFixtureUpdateSchema
import app.graphql.types.StringType
import app.graphql.types.SubscriptionType
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Compiled selection sets for the `fixtureMarketUpdates` subscription,
 * selecting score, status, tag and fixture updates.
 */
object FixtureMarketUpdatesSelections {

    /**
     * Wraps the shared ScoreSelections.scoreRootFields in a FixtureScoreUpdate condition; the
     * FixtureScoreUpdate branch below wraps it again, so score fields sit beneath two nested
     * conditions on the same type.
     */
    val fixtureUpdatedFragment = listOf(
        s_2(
            "FixtureScoreUpdate",
            listOf("FixtureScoreUpdate"),
            emptyList(),
            ScoreSelections.scoreRootFields,
        ),
    )

    /**
     * Both entries are leaves, so their trailing lists are empty; only object fields such as
     * fixture below pass nested selections last.
     */
    val fixtureStatusSelections = listOf(
        r_2(
            "fixtureId",
            t_2.b(IdType.scalarType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "fixtureStatus",
            t_2.b(FixtureStatus.enumType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * The FixtureTag enum type passes through three nested t_2 calls here, against one for the
     * tags entry in fixtureSelections.
     */
    val fixtureTagsSelections = listOf(
        r_2(
            "fixtureTags",
            t_2.b(t_2.a(t_2.b(FixtureTag.enumType.namedType()))),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Also selects __typename, so the nested fixture object reports its concrete type along with
     * its tags and status.
     */
    val fixtureSelections = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.scalarType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "tags",
            t_2.a(FixtureTag.enumType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "status",
            t_2.b(FixtureStatus.enumType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * fixtureSelections goes in the final argument, nested under the object type from
     * SimpleFixtureUpdateSchema.typeId.
     */
    val fixtureUpdatedSelections = listOf(
        r_2(
            "fixture",
            t_2.b(SimpleFixtureUpdateSchema.typeId.objectType()),
            null,
            emptyList(),
            emptyList(),
            fixtureSelections,
        ),
    )

    /**
     * __typename is selected so the result can be matched against the four type conditions; an
     * update matching none of them returns only __typename.
     */
    val fixtureMarketUpdatesSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.scalarType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "FixtureScoreUpdate",
            listOf("FixtureScoreUpdate"),
            emptyList(),
            fixtureUpdatedFragment,
        ),
        s_2(
            "FixtureStatusUpdate",
            listOf("FixtureStatusUpdate"),
            emptyList(),
            fixtureStatusSelections,
        ),
        s_2(
            "FixtureTagsUpdate",
            listOf("FixtureTagsUpdate"),
            emptyList(),
            fixtureTagsSelections,
        ),
        s_2(
            "FixtureUpdatedUpdate",
            listOf("FixtureUpdatedUpdate"),
            emptyList(),
            fixtureUpdatedSelections,
        ),
    )

    /**
     * Arguments pair SubscriptionType fields with CompiledVariable references by name, so the
     * operation must declare fixtureId, subscriptionId and tenant; renaming one here alone breaks
     * the binding.
     */
    val fixtureMarketUpdatesField = listOf(
        r_2(
            "fixtureMarketUpdates",
            t_2.b(
                when (FixtureMarketUpdateDef.typeIndex.classId) {
                    // This is decided once, at object initialization: a classId of 1 picks
                    // FixtureMarketUpdateDef.descriptor, and any other value, such as 0, picks
                    // FixtureUpdateDef.descriptor.
                    1 -> FixtureMarketUpdateDef.descriptor
                    else -> FixtureUpdateDef.descriptor
                },
            ),
            null,
            emptyList(),
            listOf(
                j4.n_2(
                    SubscriptionType.fixtureIdField,
                    j4.Y_2(CompiledVariable("fixtureId")),
                ),
                j4.n_2(
                    SubscriptionType.subscriptionIdField,
                    j4.Y_2(CompiledVariable("subscriptionId")),
                ),
                j4.n_2(
                    SubscriptionType.tenantField,
                    j4.Y_2(CompiledVariable("tenant")),
                ),
            ),
            fixtureMarketUpdatesSelections,
        ),
    )
}
