/*
 * Describes a "trendingFixtures" field that takes five variables and returns a "__typename" entry
 * plus a RecommendedFixtures entry built from
 * FixtureFieldDefinitions.recommendedFixtureGroupFields. trendingFixturesSelections reads
 * recommendedFixturesSelections while it is being initialised, so the child list has to be
 * declared first.
 */
package app.matchday.query

import app.ixverix.fields.FixtureFieldDefinitions
import app.compose.helpers.ComposeHelpers
import app.graphql.types.QueryArguments
import app.graphql.types.RecommendedFixturesType
import app.graphql.types.StringType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import com.apollographql.apollo.api.CompiledSelection

/**
 * Holds two fixed lists that are built once, when the object is first used.
 */
object TrendingFixturesSelections {
    /**
     * The child list: "__typename" as a non-null String, then the RecommendedFixtures entry, which
     * has an empty third argument and the shared fixture-group fields.
     */
    val recommendedFixturesSelections = listOf<CompiledSelection>(
        r_2(
            "__typename",
            ComposeHelpers.nonNullType(StringType.scalarType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "RecommendedFixtures",
            ComposeHelpers.possibleTypes("RecommendedFixtures", "RecommendedFixtures", "typeCondition", "possibleTypes"),
            emptyList(),
            FixtureFieldDefinitions.recommendedFixtureGroupFields,
        ),
    )

    /**
     * The field type comes from ComposeHelpers.fieldType with RecommendedFixturesType's adapter
     * rather than from a t_2 wrapper. The argument pairs run fromDate, limit, orderBy, toDate,
     * userId, each binding a QueryArguments entry to the variable of that name, which the
     * operation must declare. recommendedFixturesSelections is passed both inside argumentList and
     * as the last argument.
     */
    val trendingFixturesSelections = listOf(
        r_2(
            "trendingFixtures",
            ComposeHelpers.fieldType(RecommendedFixturesType.recommendedFixturesAdapter, "trendingFixtures", "name", "type"),
            null,
            ComposeHelpers.emptyConditions(),
            QuerySelectionHelpers.argumentList(
                arrayOf(
                    n_2(
                        QueryArguments.fromDateArg2,
                        Y_2(ComposeHelpers.variable(QueryArguments.fromDateArg2, "definition", "fromDate")),
                    ),
                    n_2(
                        QueryArguments.limitArg3,
                        Y_2(ComposeHelpers.variable(QueryArguments.limitArg3, "definition", "limit")),
                    ),
                    n_2(
                        QueryArguments.orderByArg3,
                        Y_2(ComposeHelpers.variable(QueryArguments.orderByArg3, "definition", "orderBy")),
                    ),
                    n_2(
                        QueryArguments.toDateArg2,
                        Y_2(ComposeHelpers.variable(QueryArguments.toDateArg2, "definition", "toDate")),
                    ),
                    n_2(
                        QueryArguments.userIdArg7,
                        Y_2(ComposeHelpers.variable(QueryArguments.userIdArg7, "definition", "userId")),
                    ),
                ),
                "arguments",
                recommendedFixturesSelections,
                "selections",
            ),
            recommendedFixturesSelections,
        ),
    )
}
