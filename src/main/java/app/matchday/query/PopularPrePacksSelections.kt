/*
 * Describes, as static compiled-selection lists, the response tree of a popularPrePacks query that
 * takes count, legs, type and userId as variables. The root entry selects eventsFields, which
 * splits into two branches. prePacks yields RecommendedSoldeDor objects carrying
 * JalveDorFields.jalveDorFields. fixtures is a connection whose refData holds group nodes and
 * whose edges each hold a SimpleFixture node. Lists are declared leaf first because object
 * properties initialise in textual order, so every list exists before a parent list references it.
 */
package app.matchday.query

import app.ixverix.fields.JalveDorFields
import app.ixverix.fields.FixtureQueryFields
import app.ixverix.fields.GroupSelections
import app.compose.helpers.ComposeHelpers
import app.matchday.query.ArgumentHelpers as SelectionHelpers
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.GroupNodeType
import app.graphql.types.QueryArguments
import app.graphql.types.RecommendedSoldeDorType
import app.graphql.types.RecommendedPrePacksType
import app.graphql.types.ReferenceDataType
import app.graphql.types.StringType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

object PopularPrePacksSelections {

    /**
     * All pre-pack fields come from JalveDorFields.jalveDorFields under the RecommendedSoldeDor type
     * condition.
     */
    @JvmField
    val prePacksFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "RecommendedSoldeDor",
            ComposeHelpers.possibleTypes("RecommendedSoldeDor", "RecommendedSoldeDor", "typeCondition", "possibleTypes"),
            emptyList(),
            JalveDorFields.jalveDorFields,
        ),
    )

    /**
     * Per-group selection: only __typename and GroupSelections.groupParentFields under the
     * GroupNode condition.
     */
    @JvmField
    val groupNodeFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "GroupNode",
            ComposeHelpers.possibleTypes("GroupNode", "GroupNode", "typeCondition", "possibleTypes"),
            emptyList(),
            GroupSelections.groupParentFields,
        ),
    )

    /**
     * Selection set of refData. groups takes GroupNodeType through t_2.a rather than a
     * ComposeHelpers type builder, and groupNodeFields is its sub-selection.
     */
    @JvmField
    val groupFields: List<r_2> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "groups",
            t_2.a(GroupNodeType.type),
            null, emptyList(), ComposeHelpers.arguments(groupNodeFields, "selections"), groupNodeFields,
        ),
    )

    /**
     * Selection set of each edge's node, limited to the SimpleFixture type condition. A node whose
     * concrete type is anything else gets only __typename from this list, because the inline
     * fragment does not apply to it.
     */
    @JvmField
    val fixtureQueryFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        s_2(
            "SimpleFixture",
            ComposeHelpers.possibleTypes("SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes"),
            emptyList(),
            FixtureQueryFields.fixtureQuery,
        ),
    )

    /**
     * Each edge yields just __typename and node. The node is typed by FixtureDef.type, while its
     * contents come from fixtureQueryFields.
     */
    @JvmField
    val nodeFields: List<r_2> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "node",
            FixtureDef.type,
            null, emptyList(), ComposeHelpers.arguments(fixtureQueryFields, "selections"), fixtureQueryFields,
        ),
    )

    /**
     * Selection set placed on the fixtures connection itself, not on a single edge. refData
     * selects groupFields and edges selects nodeFields, so groups come once per connection while
     * fixtures come once per edge.
     */
    @JvmField
    val connectionEdgeFields: List<r_2> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "refData",
            ComposeHelpers.objectType(ReferenceDataType.Companion, "refData", "name", "type"),
            null, emptyList(), ComposeHelpers.arguments(groupFields, "selections"), groupFields,
        ),
        r_2(
            "edges",
            ComposeHelpers.listType(FixtureConnectionEdgeDef.Companion, "edges", "name", "type"),
            null, emptyList(), ComposeHelpers.arguments(nodeFields, "selections"), nodeFields,
        ),
    )

    /**
     * Body of popularPrePacks with two independent branches. prePacks takes
     * RecommendedSoldeDorType through t_2.a and selects prePacksFields; fixtures uses
     * FixtureConnectionDef.type and selects connectionEdgeFields.
     */
    @JvmField
    val eventsFields: List<r_2> = listOf(
        r_2(
            "__typename",
            ComposeHelpers.notNullType(StringType.Companion, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList(),
        ),
        r_2(
            "prePacks",
            t_2.a(RecommendedSoldeDorType.type),
            null, emptyList(), ComposeHelpers.arguments(prePacksFields, "selections"), prePacksFields,
        ),
        r_2(
            "fixtures",
            FixtureConnectionDef.type,
            null, emptyList(), ComposeHelpers.arguments(connectionEdgeFields, "selections"), connectionEdgeFields,
        ),
    )

    /**
     * Root list with one entry. Its four arguments are each bound to an operation variable, in the
     * order count, legs, type, userId. They reach argumentList through SelectionHelpers, the local
     * alias of ArgumentHelpers, along with eventsFields; eventsFields is also passed again as the
     * entry's sub-selection.
     */
    @JvmField
    val getPopularPrePacks: List<r_2> = listOf(
        r_2(
            "popularPrePacks",
            ComposeHelpers.objectType(RecommendedPrePacksType.Companion, "popularPrePacks", "name", "type"),
            null,
            ComposeHelpers.noConditions(),
            SelectionHelpers.argumentList(
                arrayOf(
                    n_2(
                        QueryArguments.countArg,
                        Y_2(ComposeHelpers.variable(QueryArguments.countArg, "definition", "count")),
                    ),
                    n_2(
                        QueryArguments.legsArg,
                        Y_2(ComposeHelpers.variable(QueryArguments.legsArg, "definition", "legs")),
                    ),
                    n_2(
                        QueryArguments.typeArg,
                        Y_2(ComposeHelpers.variable(QueryArguments.typeArg, "definition", "type")),
                    ),
                    n_2(
                        QueryArguments.userIdArg,
                        Y_2(ComposeHelpers.variable(QueryArguments.userIdArg, "definition", "userId")),
                    ),
                ),
                "arguments",
                eventsFields,
                "selections",
            ),
            eventsFields,
        ),
    )

    /** The name the operations use for [getPopularPrePacks]. */
    val root get() = getPopularPrePacks
}
