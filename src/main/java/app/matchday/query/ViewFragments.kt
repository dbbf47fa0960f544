/*
 * Assembles, as static Apollo CompiledSelection lists, the selection tree of a view query with two
 * branches. One branch runs from market category groups down to market mapping specifiers. The
 * other runs through a fixture search to its paged fixtures and their markets. Lists are declared
 * innermost first, and each becomes the selections of a field in a later list. Both branches meet
 * in viewFields, which is nested under viewQueryFields, and root exposes that list under another
 * name. The root field mixes one variable argument with fixed literal values.
 */
package app.matchday.query

import app.ixverix.fields.MatchdayFields
import helpers.CompiledFieldHelpers
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import types.FixtureConnectionType
import types.FixtureEdgeType
import types.FixtureNodeType
import types.FixtureSearchType
import app.graphql.types.IdType
import app.graphql.types.IntType
import types.MarketCategoryGroupType
import app.graphql.types.MarketCategoryType
import types.MarketMappingType
import types.MarketType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType
import types.ViewType

/**
 * As in GroupedViewFragments, the vals initialize in declaration order on first access, so each
 * list refers only to lists above it and new lists must be placed before their first user.
 */
object ViewFragments {
    /**
     * Innermost list of the market-category branch: __typename, specifierId, and the Int fields
     * type and sortOrder. It is nested under marketMappings in marketMappingFields.
     */
    @JvmField
    val mappingSpecifierFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "specifierId",
            CompiledFieldHelpers.namedType(IdType.scalarType, "specifierId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "type",
            CompiledFieldHelpers.namedType(IntType.scalarType, "type", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "sortOrder",
            CompiledFieldHelpers.namedType(IntType.scalarType, "sortOrder", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Per-market-category selection. __typename and id are built with notNullType, while name,
     * englishName and sortOrder use namedType. hasActiveMarkets is a plain Boolean typeRef, and
     * marketMappings carries mappingSpecifierFields.
     */
    @JvmField
    val marketMappingFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            CompiledFieldHelpers.notNullType(IdType.scalarType, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "name",
            CompiledFieldHelpers.namedType(StringType.scalarType, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "englishName",
            CompiledFieldHelpers.namedType(StringType.scalarType, "englishName", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "sortOrder",
            CompiledFieldHelpers.namedType(IntType.scalarType, "sortOrder", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "hasActiveMarkets",
            BooleanType.scalarType.typeRef(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "marketMappings",
            t_2.a(MarketMappingType.definition.objectTypeRef()),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(mappingSpecifierFields, "selections"),
            mappingSpecifierFields
        )
    )

    /**
     * Selected under each marketCategoryGroups entry of viewFields: __typename, id, and
     * marketCategories with marketMappingFields nested inside.
     */
    @JvmField
    val marketCategoryFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            CompiledFieldHelpers.notNullType(IdType.scalarType, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "marketCategories",
            t_2.a(MarketCategoryType.definition.objectTypeRef()),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(marketMappingFields, "selections"),
            marketMappingFields
        )
    )

    /**
     * __typename, plus a part conditioned on the Market type that reuses
     * MatchdayFields.marketFields. It passes emptyList() in the slot where simpleFixtureFields
     * passes emptyListChecked of its selections.
     */
    @JvmField
    val marketFragment: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "Market",
            CompiledFieldHelpers.possibleTypes("Market", "Market", "typeCondition", "possibleTypes"),
            emptyList(),
            MatchdayFields.marketFields
        )
    )

    /**
     * Fixture data selected inside the SimpleFixture part: id, name, startDateTime, sportId, and
     * markets with marketFragment below. The name type is built once inside let, and that same
     * value is passed both as the field type and into emptyConditionsChecked, so the two cannot
     * diverge.
     */
    @JvmField
    val fixtureFields: List<r_2> = listOf(
        r_2(
            "id",
            CompiledFieldHelpers.notNullType(IdType.scalarType, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2.b(StringType.scalarType.typeRef()).let { nameType ->
            r_2(
                "name",
                nameType,
                null,
                CompiledFieldHelpers.emptyConditionsChecked("name", "name", nameType, "type"),
                emptyList(),
                emptyList()
            )
        },
        r_2(
            "startDateTime",
            DateTimeType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "sportId",
            CompiledFieldHelpers.notNullType(IdType.scalarType, "sportId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "markets",
            t_2.a(MarketType.definition.objectTypeRef()),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(marketFragment, "selections"),
            marketFragment
        )
    )

    /**
     * Selection for each edge's node: __typename, then fixtureFields inside a part conditioned on
     * the SimpleFixture type.
     */
    @JvmField
    val simpleFixtureFields: List<CompiledSelection> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "SimpleFixture",
            CompiledFieldHelpers.possibleTypes("SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes"),
            CompiledFieldHelpers.emptyListChecked(fixtureFields, "selections"),
            fixtureFields
        )
    )

    /**
     * Per-edge selection: __typename, and node typed FixtureNodeType.type holding
     * simpleFixtureFields.
     */
    @JvmField
    val fixtureNodeFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "node",
            FixtureNodeType.type,
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(simpleFixtureFields, "selections"),
            simpleFixtureFields
        )
    )

    /**
     * Connection-level selection: __typename, and edges typed through
     * CompiledFieldHelpers.listType over FixtureEdgeType.type, with fixtureNodeFields for each
     * edge. Together with fixturesFields, this gives the path fixtureSearch, fixtures, edges,
     * node, SimpleFixture, markets, Market.
     */
    @JvmField
    val fixtureEdgeFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "edges",
            CompiledFieldHelpers.listType(FixtureEdgeType.type, "edges", "name", "type"),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(fixtureNodeFields, "selections"),
            fixtureNodeFields
        )
    )

    /**
     * Selects fixtures, typed from FixtureConnectionType's connectionTypeRef, with
     * fixtureEdgeFields nested inside.
     */
    @JvmField
    val fixturesFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "fixtures",
            t_2.b(FixtureConnectionType.definition.connectionTypeRef()),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(fixtureEdgeFields, "selections"),
            fixtureEdgeFields
        )
    )

    /**
     * Selections on the view object, where both branches meet: __typename, viewId as a non-null
     * String, marketCategoryGroups with marketCategoryFields, and fixtureSearch with
     * fixturesFields. Each nested list is passed both through emptyListChecked and as the last
     * argument, so replacing one means changing both.
     */
    @JvmField
    val viewFields: List<r_2> = listOf(
        r_2(
            "__typename",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "viewId",
            CompiledFieldHelpers.notNullType(StringType.scalarType, "viewId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "marketCategoryGroups",
            t_2.b(t_2.a(t_2.b(MarketCategoryGroupType.definition.objectTypeRef()))),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(marketCategoryFields, "selections"),
            marketCategoryFields
        ),
        r_2(
            "fixtureSearch",
            CompiledFieldHelpers.fieldType(FixtureSearchType.type, "fixtureSearch", "name", "type"),
            null,
            emptyList(),
            CompiledFieldHelpers.emptyListChecked(fixturesFields, "selections"),
            fixturesFields
        )
    )

    /**
     * Root view field. Only the page filter argument is tied to a variable, named fixtureFilter.
     * The rest are fixed literals: 100 for the first-page argument, an empty list for the category
     * groups, START_TIME as the only ordering, and competition as the view id. Changing any of
     * these means editing this list, because callers can supply only the filter.
     */
    @JvmField
    val viewQueryFields: List<r_2> = listOf(
        r_2(
            "view",
            t_2.b(ViewType.definition.objectTypeRef()),
            null,
            CompiledFieldHelpers.emptyConditions(),
            ArgumentHelpers.argumentList(
                arrayOf(
                    n_2(
                        QueryArguments.pageFilterArg,
                        Y_2(CompiledFieldHelpers.variable(QueryArguments.pageFilterArg, "definition", "fixtureFilter"))
                    ),
                    n_2(QueryArguments.pageFirstArg, Y_2(100)),
                    n_2(QueryArguments.searchCategoryGroupsArg, Y_2(emptyList<Any>())),
                    n_2(QueryArguments.orderByListArg, Y_2(listOf("START_TIME"))),
                    n_2(QueryArguments.viewIdArg, Y_2("competition"))
                ),
                "arguments",
                viewFields,
                "selections"
            ),
            viewFields
        )
    )

    /** The name the operations use for [viewQueryFields]. */
    val root get() = viewQueryFields
}
