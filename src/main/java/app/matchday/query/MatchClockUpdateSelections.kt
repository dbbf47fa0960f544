/*
 * Builds a second compiled selection set for the fixtureMarketUpdates subscription field that
 * reads only match clock updates. The shared match clock list is wrapped in a
 * FixtureMatchClockUpdate condition and nested again under the same condition beside __typename.
 * The result is attached to the field with the same three variable-bound arguments as in
 * FixtureMarketUpdatesSelections.
 */
package app.matchday.query

import app.ixverix.fields.MatchClockSelections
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
 * Compiled selection sets for the `fixtureMarketUpdates` subscription,
 * selecting match clock updates.
 */
object MatchClockUpdateSelections {

    val matchClockUpdateFragment = listOf(
        s_2(
            "FixtureMatchClockUpdate",
            listOf("FixtureMatchClockUpdate"),
            emptyList(),
            MatchClockSelections.matchClockSelectionList,
        ),
    )

    /**
     * An update of any other concrete type matches no condition here and carries only __typename.
     */
    val matchClockUpdateSelections: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.scalarType.namedType()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "FixtureMatchClockUpdate",
            listOf("FixtureMatchClockUpdate"),
            emptyList(),
            matchClockUpdateFragment,
        ),
    )

    /**
     * fixtureId, subscriptionId and tenant are bound by name, so any operation using this field
     * must declare those variables.
     */
    val fixtureMarketUpdatesField = listOf(
        r_2(
            "fixtureMarketUpdates",
            t_2.b(
                when (FixtureMarketUpdateDef.typeIndex.classId) {
                    // Uses the same test as FixtureMarketUpdatesSelections: a classId of 1 selects
                    // FixtureMarketUpdateDef.descriptor, and any other value selects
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
            matchClockUpdateSelections,
        ),
    )
}
