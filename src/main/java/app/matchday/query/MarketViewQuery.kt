package app.matchday.query

import app.graphql.types.MarketCategoryGroupType2
import app.graphql.types.QueryArguments
import app.graphql.types.StringType
import app.graphql.types.ViewDef
import app.ixverix.fields.MarketMappingSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled GraphQL selections of the market view query.
 */
object MarketViewQuery {
    /**
     * Selections on each market category group, delegated to the market category group fragment.
     */
    @JvmField
    val marketCategoryGroups: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("MarketCategoryGroup", listOf("MarketCategoryGroup"))
            .selections(MarketMappingSelections.marketCategorySelections)
            .build()
    )

    /**
     * Selections on the view.
     */
    @JvmField
    val view: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("marketCategoryGroups", MarketCategoryGroupType2.type.notNull().list().notNull())
            .selections(marketCategoryGroups)
            .build()
    )

    /**
     * Root selection: the "fixture" view ordered by start time, filtered by the given variables.
     */
    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("view", ViewDef.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryArguments.viewFixtureFilterArg)
                        .value(CompiledVariable("fixtureFilter"))
                        .build(),
                    CompiledArgument.Builder(QueryArguments.viewFirstArg)
                        .value(CompiledVariable("first"))
                        .build(),
                    CompiledArgument.Builder(QueryArguments.viewMarketFilterArg)
                        .value(CompiledVariable("marketFilter"))
                        .build(),
                    CompiledArgument.Builder(QueryArguments.viewOrderByArg)
                        .value(listOf("START_TIME"))
                        .build(),
                    CompiledArgument.Builder(QueryArguments.viewIdArg)
                        .value("fixture")
                        .build()
                )
            )
            .selections(view)
            .build()
    )

    /** The name the operations use for [root]. */
    val viewSelections get() = root
}
