/*
 * Declares, as fixed data, the field tree of one GraphQL query over a view of fixtures and market
 * category groups, built from Apollo compiled selections. Each property holds the selections for
 * one object level and starts with "__typename". Parent fields embed a child list, so the tree
 * runs from rootSelections through viewSelections to the fixture search, the fixture connection,
 * and that connection's page info, edges and reference-data groups. Every property is built once,
 * when the object is first used, and nothing here changes them later.
 */
package app.matchday.query

import app.ixverix.fields.FixtureSelections
import app.ixverix.fields.MarketMappingSelections
import app.compose.helpers.ComposeHelpers
import app.matchday.query.GraphqlHelpers as SelectionHelpers
import app.graphql.types.BooleanType
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureSearchDef
import app.graphql.types.GroupNodeType
import app.graphql.types.IdType
import app.graphql.types.MarketCategoryGroupType2
import app.graphql.types.PageInfoType
import app.graphql.types.QueryArguments
import app.graphql.types.ReferenceDataType
import app.graphql.types.StringType
import app.graphql.types.ViewDef
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Kotlin runs object property initializers from top to bottom, so every list is declared above the
 * first list that embeds it. Keep that order when adding or moving a level.
 */
object FixtureQuerySelections {
    /**
     * Selections on a market category group: the type name, plus the shared fields of
     * MarketMappingSelections.marketCategorySelections under the type name MarketCategoryGroup.
     */
    val marketCategoryGroupSelections = buildList<CompiledSelection> {
        add(
            r_2(
                "__typename",
                ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // The child list here is owned by MarketMappingSelections, so edits to that shared list
        // also change what this query asks for on every market category group.
        add(
            s_2(
                "MarketCategoryGroup",
                ComposeHelpers.singletonListOf("MarketCategoryGroup", "MarketCategoryGroup", "typeCondition", "possibleTypes"),
                emptyList(),
                MarketMappingSelections.marketCategorySelections
            )
        )
    }
    /**
     * Cursor-paging info for the fixture connection: five leaf fields, each passing empty lists
     * for its last three arguments and embedding no child list. Both cursors go through
     * providerToDescriptor, while the two paging flags and the type name go through
     * providerToSpec. A new field should copy the entry whose helper matches its own kind.
     */
    val pageInfoSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "startCursor",
            ComposeHelpers.providerToDescriptor(StringType.type, "startCursor", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "hasNextPage",
            ComposeHelpers.providerToSpec(BooleanType.type, "hasNextPage", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "hasPreviousPage",
            ComposeHelpers.providerToSpec(BooleanType.type, "hasPreviousPage", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "endCursor",
            ComposeHelpers.providerToDescriptor(StringType.type, "endCursor", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * Edge level: the type name plus the fields of FixtureSelections.edgeFields under
     * FixtureConnectionEdge. Unlike the category-group entry above, the type list here is built
     * with listOf directly rather than through singletonListOf.
     */
    val edgeSelections = buildList<CompiledSelection> {
        // The type name comes first here, as it does in every list in this object.
        add(
            r_2(
                "__typename",
                ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Edge contents live in FixtureSelections.edgeFields, so what each fixture edge returns is
        // decided there, not in this file.
        add(
            s_2(
                "FixtureConnectionEdge",
                listOf("FixtureConnectionEdge"),
                emptyList(),
                FixtureSelections.edgeFields
            )
        )
    }
    /**
     * Leaf level for one group: its type name and path. Within this file only groupSelections
     * embeds it.
     */
    val pathSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "path",
            ComposeHelpers.providerToDescriptor(StringType.type, "path", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * The "groups" field embeds pathSelections, so each group returned carries only __typename and
     * path.
     */
    val groupSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "groups",
            t_2.a(GroupNodeType.companion.typeIndex()),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(pathSelections, "selections"),
            pathSelections
        )
    )
    /**
     * One fixture connection: paging info, edges and refData. Each nested field passes its child
     * list twice, first through emptyArgumentsFor with the "selections" label and then as the last
     * argument. Both must name the same list, or the two places would describe different children.
     */
    val fixtureSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "pageInfo",
            ComposeHelpers.handleToAdapter(PageInfoType.type, "pageInfo", "name", "type"),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(pageInfoSelections, "selections"),
            pageInfoSelections
        ),
        r_2(
            "edges",
            ComposeHelpers.sourceToTransition(FixtureConnectionEdgeDef.type, "edges", "name", "type"),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(edgeSelections, "selections"),
            edgeSelections
        ),
        r_2(
            "refData",
            ComposeHelpers.lazyToAdapter(ReferenceDataType.companion, "refData", "name", "type"),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(groupSelections, "selections"),
            groupSelections
        )
    )
    /**
     * The fixture search level holds only the fixtures connection, so paging is reached as view,
     * then fixtureSearch, then fixtures, then pageInfo.
     */
    val fixtureSearchSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "fixtures",
            t_2.b(FixtureConnectionDef.companion.typeIndex()),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(fixtureSelections, "selections"),
            fixtureSelections
        )
    )
    /**
     * Fields of the view. viewId and activeCategoryGroups embed no child list.
     * marketCategoryGroups and fixtureSearch each embed a list declared above, again passing the
     * same list both to emptyArgumentsFor and as the last argument.
     */
    val viewSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "viewId",
            ComposeHelpers.providerToSpec(StringType.type, "viewId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "activeCategoryGroups",
            t_2.a(IdType.scalarType.typeIndex()),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "marketCategoryGroups",
            t_2.b(t_2.a(t_2.b(MarketCategoryGroupType2.companion.typeIndex()))),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(marketCategoryGroupSelections, "selections"),
            marketCategoryGroupSelections
        ),
        r_2(
            "fixtureSearch",
            ComposeHelpers.providerToAdapter(FixtureSearchDef.type, "fixtureSearch", "name", "type"),
            null,
            emptyList(),
            ComposeHelpers.emptyArgumentsFor(fixtureSearchSelections, "selections"),
            fixtureSearchSelections
        )
    )

    /**
     * The single root field "view". Its arguments mix operation variables with constants. The
     * fixture filter refers by name to startsIn and fixtureStatuses, the group filter to
     * groupPath, and the market filter to marketTags. The after, first and search-category-group
     * values go through argumentVariable. Fixed values are onlyMain true, ordering by START_TIME,
     * and viewId "group", so a request cannot change them. Apollo's CompiledVariable matches by
     * name, so renaming a variable in the operation must be mirrored here. viewSelections is
     * passed both into toArgumentList and as the last argument.
     */
    val rootSelections: List<r_2> = listOf(
        r_2(
            "view",
            t_2.b(ViewDef.companion.typeIndex()),
            null,
            emptyList(),
            SelectionHelpers.toArgumentList(
                arrayOf(
                    n_2(
                        QueryArguments.nextAfterArg,
                        Y_2(ComposeHelpers.argumentVariable(QueryArguments.nextAfterArg, "definition", "after"))
                    ),
                    n_2(
                        QueryArguments.pageFilterArg,
                        Y_2(mapOf(
                            "fixtures" to mapOf(
                                "startsIn" to CompiledVariable("startsIn"),
                                "statuses" to CompiledVariable("fixtureStatuses")
                            ),
                            "groups" to mapOf(
                                "path" to CompiledVariable("groupPath")
                            )
                        ))
                    ),
                    n_2(
                        QueryArguments.pageFirstArg,
                        Y_2(ComposeHelpers.argumentVariable(QueryArguments.pageFirstArg, "definition", "first"))
                    ),
                    n_2(
                        QueryArguments.searchCategoryGroupsArg,
                        Y_2(ComposeHelpers.argumentVariable(QueryArguments.searchCategoryGroupsArg, "definition", "fixtureSearchMarketCategoryGroups"))
                    ),
                    n_2(
                        QueryArguments.marketFilterListArg,
                        Y_2(mapOf(
                            "onlyMain" to true,
                            "tags" to CompiledVariable("marketTags")
                        ))
                    ),
                    n_2(
                        QueryArguments.orderByListArg,
                        Y_2(listOf("START_TIME"))
                    ),
                    n_2(
                        QueryArguments.viewIdArg,
                        Y_2("group")
                    )
                ),
                "arguments",
                viewSelections,
                "selections"
            ),
            viewSelections
        )
    )
}
