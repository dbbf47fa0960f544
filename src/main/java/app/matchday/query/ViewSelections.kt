/*
 * Describes a "view" field whose arguments mix operation variables with fixed values, and whose
 * result has the view id, the active category group ids and the market category groups. after,
 * first and fixtureSearchMarketCategoryGroups are plain variables, and the page filter is a nested
 * map that places the startsIn, fixtureStatuses and groupPath variables inside it. The market
 * filter, the ordering and the view id are partly or wholly literal. The lists are declared
 * child-first, because each one reads the list above it while being initialised.
 */
package app.matchday.query

import app.ixverix.fields.MarketMappingSelections
import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.MarketCategoryGroupType2
import app.graphql.types.QueryArguments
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
 * Holds fixed lists that are built once, when the object is first used. root exposes
 * viewRootSelections under a second name.
 */
object ViewSelections {
    /**
     * Each market category group returns "__typename" and then a MarketCategoryGroup entry with
     * MarketMappingSelections.marketCategorySelections.
     */
    val marketCategoryGroupSelections = listOf<CompiledSelection>(
        r_2(
            "__typename",
            ComposeHelpers.nonNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "MarketCategoryGroup",
            ComposeHelpers.possibleTypes("MarketCategoryGroup", "MarketCategoryGroup", "typeCondition", "possibleTypes"),
            emptyList(),
            MarketMappingSelections.marketCategorySelections,
        ),
    )

    /**
     * Only marketCategoryGroups has children, so only it passes ComposeHelpers.emptyListFor in its
     * fifth argument and marketCategoryGroupSelections in its sixth. activeCategoryGroups is typed
     * from IdType and has no children. viewId is a non-null String, like "__typename".
     */
    val viewRootSelections = listOf(
        r_2(
            "__typename",
            ComposeHelpers.nonNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "viewId",
            ComposeHelpers.nonNullType(StringType.scalarType, "viewId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "activeCategoryGroups",
            t_2.a(IdType.scalarType.type()),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        r_2(
            "marketCategoryGroups",
            t_2.b(t_2.a(t_2.b(MarketCategoryGroupType2.gtfsType.type()))),
            null,
            emptyList(),
            ComposeHelpers.emptyListFor(marketCategoryGroupSelections, "selections"),
            marketCategoryGroupSelections,
        ),
    )

    /**
     * Where Y_2 gets a map, each CompiledVariable sits at the nested key where its value is
     * placed, so "startsIn" ends up under filter.fixtures and "groupPath" under filter.groups.
     * onlyMain is always true, the ordering is always the literal list ["START_TIME"] and the view
     * id is always "group"; a caller changes only paging, filters, search groups and marketTags
     * through variables.
     */
    val viewSelections = listOf(
        r_2(
            "view",
            t_2.b(ViewDef.typeIndex.type()),
            null,
            ComposeHelpers.emptyConditions(),
            QuerySelectionHelpers.argumentList(
                arrayOf(
                    n_2(
                        QueryArguments.nextAfterArg,
                        Y_2(ComposeHelpers.variable(QueryArguments.nextAfterArg, "definition", "after")),
                    ),
                    n_2(
                        QueryArguments.pageFilterArg,
                        Y_2(
                            mapOf(
                                "fixtures" to
                                    mapOf(
                                        "startsIn" to CompiledVariable("startsIn"),
                                        "statuses" to CompiledVariable("fixtureStatuses"),
                                    ),
                                "groups" to
                                    mapOf(
                                        "path" to CompiledVariable("groupPath"),
                                    ),
                            ),
                        ),
                    ),
                    n_2(
                        QueryArguments.pageFirstArg,
                        Y_2(ComposeHelpers.variable(QueryArguments.pageFirstArg, "definition", "first")),
                    ),
                    n_2(
                        QueryArguments.searchCategoryGroupsArg,
                        Y_2(
                            ComposeHelpers.variable(
                                QueryArguments.searchCategoryGroupsArg,
                                "definition",
                                "fixtureSearchMarketCategoryGroups",
                            ),
                        ),
                    ),
                    n_2(
                        QueryArguments.marketFilterListArg,
                        Y_2(
                            mapOf(
                                "onlyMain" to true,
                                "tags" to CompiledVariable("marketTags"),
                            ),
                        ),
                    ),
                    n_2(
                        QueryArguments.orderByListArg,
                        Y_2(listOf("START_TIME")),
                    ),
                    n_2(
                        QueryArguments.viewIdArg,
                        Y_2("group"),
                    ),
                ),
                "arguments",
                viewRootSelections,
                "selections",
            ),
            viewRootSelections,
        ),
    )

    /** The name the operations use for [viewRootSelections]. */
    val root get() = viewRootSelections
}
