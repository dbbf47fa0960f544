/*
 * Builds, as static lists of Apollo CompiledSelection values, the selection tree for a
 * grouped-view query. The tree runs from the innermost market-category-group part up to the root
 * groupedView field. Each list is built from the one declared just above it:
 * marketCategoryGroupFragment feeds activeCategoryGroupFields, which feeds
 * groupCategoryResponseFields, then singleGroupViewFragment, and finally groupedViewFields. Every
 * list is created once, when the object is first accessed, and the same instances are then shared
 * by all code that reads them. Only the root field takes arguments, and it binds each of them to a
 * variable rather than a literal value.
 */
package app.matchday.query

import app.ixverix.fields.MarketMappingSelections
import helpers.CompiledFieldHelpers
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.types.GroupCategoryResponse
import app.graphql.types.GroupTreeNodeType
import app.graphql.types.GroupedViewResponseType
import app.graphql.types.IdType
import types.MarketCategoryGroupType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType

/**
 * Kotlin runs these initializers top to bottom the first time the object is touched, so each list
 * here refers only to lists declared above it, and that order must be kept when adding or moving
 * entries.
 */
object GroupedViewFragments {
    /**
     * Selection used for each market category group: __typename first, then an entry conditioned
     * on the MarketCategoryGroup type whose selections come from
     * MarketMappingSelections.marketCategorySelections. It passes emptyList() in the slot where
     * singleGroupViewFragment passes emptyListChecked of its selections.
     */
    @JvmField
    val marketCategoryGroupFragment: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "MarketCategoryGroup",
            CompiledFieldHelpers.possibleTypes("MarketCategoryGroup", "MarketCategoryGroup", "typeCondition", "possibleTypes"),
            emptyList(),
            MarketMappingSelections.marketCategorySelections
        )
    )

    /**
     * Fields read from a category-group response: __typename, the activeCategoryGroups IDs,
     * groupId, and marketCategoryGroups with marketCategoryGroupFragment nested under it. That
     * fragment goes both through emptyListChecked and in as the last argument, so both places must
     * name the same list.
     */
    @JvmField
    val activeCategoryGroupFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "activeCategoryGroups",
            t_2.a(IdType.scalarType.typeRef()),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "groupId",
            CompiledFieldHelpers.namedType(IdType.scalarType, "groupId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "marketCategoryGroups",
            t_2.b(t_2.a(MarketCategoryGroupType.definition.objectTypeRef())),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(marketCategoryGroupFragment, "selections"),
            marketCategoryGroupFragment
        )
    )

    /**
     * One-field wrapper that selects groupCategoryResponse with activeCategoryGroupFields beneath
     * it; it adds no __typename itself, since singleGroupViewFragment, which nests it, already
     * selects one.
     */
    @JvmField
    val groupCategoryResponseFields: List<r_2> = listOf(
        r_2(
            "groupCategoryResponse",
            t_2.b(GroupCategoryResponse.definition.objectTypeRef()),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(activeCategoryGroupFields, "selections"),
            activeCategoryGroupFields
        )
    )

    /**
     * Selection set of the root groupedView field: __typename, plus a part conditioned on the
     * SingleGroupView type that carries groupCategoryResponseFields.
     */
    @JvmField
    val singleGroupViewFragment: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "SingleGroupView",
            CompiledFieldHelpers.possibleTypes("SingleGroupView", "SingleGroupView", "typeCondition", "possibleTypes"),
            CompiledFieldHelpers.emptyListChecked(groupCategoryResponseFields, "selections"),
            groupCategoryResponseFields
        )
    )

    /**
     * Root groupedView field. Its conditions come from CompiledFieldHelpers.emptyConditions, and
     * each of its seven arguments is tied through CompiledFieldHelpers.variable to the names
     * after, filter, first, marketCategoryGroups, fixtureLimit, groupsPerParent and orderBy, in
     * that order. None is given a literal value, unlike the view field in ViewFragments.
     */
    @JvmField
    val groupedViewFields: List<r_2> = listOf(
        r_2(
            "groupedView",
            t_2.b(
                // The response type is picked by the holder's kind.
                when (GroupedViewResponseType.selector.kind) {
                    // The kind is read only once, while the object initializes, so the field type
                    // stays fixed from then on: a kind of 15 selects GroupTreeNodeType.type, and
                    // any other value selects GroupedViewResponseType.type.
                    15 -> GroupTreeNodeType.type
                    else -> GroupedViewResponseType.type
                }
            ),
            null,
            CompiledFieldHelpers.emptyConditions(),
            ArgumentHelpers.argumentList(
                arrayOf(
                    n_2(
                        QueryArguments.afterCursorArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.afterCursorArg, "definition", "after"))
                    ),
                    n_2(
                        QueryArguments.listFilterArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.listFilterArg, "definition", "filter"))
                    ),
                    n_2(
                        QueryArguments.firstPageArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.firstPageArg, "definition", "first"))
                    ),
                    n_2(
                        QueryArguments.fixtureSearchCategoryGroupsArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.fixtureSearchCategoryGroupsArg, "definition", "marketCategoryGroups"))
                    ),
                    n_2(
                        QueryArguments.limitFixturesPerGroupArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.limitFixturesPerGroupArg, "definition", "fixtureLimit"))
                    ),
                    n_2(
                        QueryArguments.limitGroupsPerParentArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.limitGroupsPerParentArg, "definition", "groupsPerParent"))
                    ),
                    n_2(
                        QueryArguments.orderByArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.orderByArg, "definition", "orderBy"))
                    )
                ),
                "arguments",
                singleGroupViewFragment,
                "selections"
            ),
            singleGroupViewFragment
        )
    )
}
