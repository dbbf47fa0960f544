/*
 * Builds the selection tree for the root field "recommendedSGPAndParlayPrePacks", which has six
 * argument items: competitionId, count, legs, numOfFixtures, statuses and userID. The tree nests
 * from the bottom up. groupNodeSelections sits under "groups" in groupsSelections, which sits
 * under "refData". simpleFixtureSelections sits under "node" in nodeSelections, which sits under
 * "edges". refData and edges together form fixturesSelections under "fixtures", and
 * recommendedSoldeDorSelections sits under "prePacks". fixtures and prePacks make up
 * prePacksSelections, the root's sub-selection. The leaf field lists come from GroupSelections,
 * FixtureQueryFields and JalveDorFields.
 */
package app.matchday.query

import app.ixverix.fields.JalveDorFields
import app.ixverix.fields.FixtureQueryFields
import app.ixverix.fields.GroupSelections
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.GroupNodeType
import app.graphql.types.QueryArguments
import app.graphql.types.RecommendedSoldeDorType2
import app.graphql.types.RecommendedPrePacksType
import app.graphql.types.ReferenceDataType
import app.graphql.types.StringType
import helpers.FieldSpecs
import com.apollographql.apollo.api.CompiledSelection

/**
 * Properties initialize top to bottom, so declaration order follows nesting depth. Each list comes
 * after every list it embeds; otherwise the enclosing list would capture null. groupNodeSelections
 * holds "__typename" plus a "GroupNode" type-condition entry whose third argument is a plain
 * emptyList() and whose last argument is GroupSelections.groupParentFields.
 * simpleFixtureSelections (with FixtureQueryFields.fixtureQuery) and recommendedSoldeDorSelections
 * (with JalveDorFields.jalveDorFields) repeat this shape, each around its own external field list.
 */
object CyvaTraSelections {
    // region: Group Selections
    @JvmField
    val groupNodeSelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "__typename",
            FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        j4.s_2(
            "GroupNode",
            FieldSpecs.singletonListOf("GroupNode", "GroupNode", "typeCondition", "possibleTypes"),
            emptyList(),
            GroupSelections.groupParentFields
        )
    )

    /**
     * "groups" wraps GroupNodeType once with j4.t_2.a and nests groupNodeSelections, so each group
     * yields __typename and, under the GroupNode condition, the groupParentFields. This list is
     * the sub-selection of "refData" in fixturesSelections, giving the path refData, then groups,
     * then the GroupNode fields.
     */
    @JvmField
    val groupsSelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "__typename",
            FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        j4.r_2(
            "groups",
            j4.t_2.a(GroupNodeType.type),
            null,
            emptyList(),
            FieldSpecs.emptyListChecked(groupNodeSelections, "selections"),
            groupNodeSelections
        )
    )

    // endregion

    // region: Fixture Selections
    @JvmField
    val simpleFixtureSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.s_2(
                "SimpleFixture",
                FieldSpecs.singletonListOf("SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes"),
                emptyList(),
                FixtureQueryFields.fixtureQuery
            )
        )

    /**
     * "node" takes FixtureDef.type directly, with no j4.t_2 wrapper. It nests
     * simpleFixtureSelections, declared just above, where only the SimpleFixture type-condition
     * entry carries fixture fields (FixtureQueryFields.fixtureQuery) beside __typename. This list
     * is reached through "edges" in fixturesSelections, so the full path is fixtures, edges, node,
     * SimpleFixture fields.
     */
    @JvmField
    val nodeSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "node",
                FixtureDef.type,
                null,
                emptyList(),
                FieldSpecs.emptyListChecked(simpleFixtureSelections, "selections"),
                simpleFixtureSelections
            )
        )

    /**
     * "refData" and "edges" get their types from FieldSpecs.objectType and FieldSpecs.listType
     * rather than from getProvider or a j4.t_2 wrapper. Both still pass the field name and the
     * "name" and "type" strings. This list becomes the sub-selection of "fixtures" in
     * prePacksSelections. The root below builds six argument items in a single pattern. For
     * example, "count" pairs QueryArguments.countArg3 with mapToMissing(QueryArguments.countArg3,
     * "definition", "count") wrapped in j4.Y_2. The array goes to
     * SelectionArguments.toArgumentList together with prePacksSelections. A new argument needs one
     * more j4.n_2 item of the same form.
     */
    @JvmField
    val fixturesSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "refData",
                FieldSpecs.objectType(ReferenceDataType.type, "refData", "name", "type"),
                null,
                emptyList(),
                FieldSpecs.emptyListChecked(groupsSelections, "selections"),
                groupsSelections
            ),

            j4.r_2(
                "edges",
                FieldSpecs.listType(FixtureConnectionEdgeDef.type, "edges", "name", "type"),
                null,
                emptyList(),
                FieldSpecs.emptyListChecked(nodeSelections, "selections"),
                nodeSelections
            )
        )

    // endregion

    // region: Pre-pack Selections
    @JvmField
    val recommendedSoldeDorSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.s_2(
                "RecommendedSoldeDor",
                FieldSpecs.singletonListOf("RecommendedSoldeDor", "RecommendedSoldeDor", "typeCondition", "possibleTypes"),
                emptyList(),
                JalveDorFields.jalveDorFields
            )
        )

    /**
     * Holds "__typename", then "fixtures" over fixturesSelections and "prePacks" over
     * recommendedSoldeDorSelections. Each nested list is named twice in its entry: once inside
     * emptyListChecked and once as the last argument. Keep both references on the same list. The
     * root entry below also uses this list twice, in toArgumentList and as its last argument, so
     * it must stay declared above that entry.
     */
    @JvmField
    val prePacksSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "fixtures",
                FixtureConnectionDef.type,
                null,
                emptyList(),
                FieldSpecs.emptyListChecked(fixturesSelections, "selections"),
                fixturesSelections
            ),

            j4.r_2(
                "prePacks",
                j4.t_2.a(RecommendedSoldeDorType2.type),
                null,
                emptyList(),
                FieldSpecs.emptyListChecked(recommendedSoldeDorSelections, "selections"),
                recommendedSoldeDorSelections
            )
        )

    // endregion

    // Root field with its variable-bound arguments
    @JvmField
    val recommendedSgpAndParlayPrePacks: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "recommendedSGPAndParlayPrePacks",
                RecommendedPrePacksType.type,
                null,
                emptyList(),
                SelectionArguments.toArgumentList(
                    arrayOf(
                        j4.n_2(
                            QueryArguments.competitionIdArg2,
                            j4.Y_2(
                                FieldSpecs.mapToMissing(QueryArguments.competitionIdArg2, "definition", "competitionId")
                            )
                        ),

                        j4.n_2(
                            QueryArguments.countArg3,
                            j4.Y_2(
                                FieldSpecs.mapToMissing(QueryArguments.countArg3, "definition", "count")
                            )
                        ),

                        j4.n_2(
                            QueryArguments.legsArg3,
                            j4.Y_2(
                                FieldSpecs.mapToMissing(QueryArguments.legsArg3, "definition", "legs")
                            )
                        ),

                        j4.n_2(
                            QueryArguments.numOfFixturesArg,
                            j4.Y_2(
                                FieldSpecs.mapToMissing(QueryArguments.numOfFixturesArg, "definition", "numOfFixtures")
                            )
                        ),

                        j4.n_2(
                            QueryArguments.statusesArg,
                            j4.Y_2(
                                FieldSpecs.mapToMissing(QueryArguments.statusesArg, "definition", "statuses")
                            )
                        ),

                        j4.n_2(
                            QueryArguments.userIDArg,
                            j4.Y_2(
                                FieldSpecs.mapToMissing(QueryArguments.userIDArg, "definition", "userID")
                            )
                        )
                    ),
                    "arguments",
                    prePacksSelections,
                    "selections"
                ),
                prePacksSelections
            )
        )
}
