/*
 * Builds the recommendedFixtures field as Apollo CompiledSelection lists. The root takes fromDate,
 * limit, orderBy, toDate and userId from operation variables and selects __typename plus a
 * RecommendedFixtures inline fragment. Which fixture-group fields are read is set by
 * FixtureFieldDefinitions.recommendedFixtureGroupFields, so changes to the data read belong there.
 * recommendedFixturesSelections must stay above recommendedFixtures because the root reads it
 * while initializing.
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

// Compiled selection sets for the recommendedFixtures query.
object RecommendedFixturesQuery {
  @JvmField
  val recommendedFixturesSelections: List<CompiledSelection> = run {
      val typenameType = ComposeHelpers.providerToSpec(
        StringType.scalarType,
        "__typename",
        "name", "type")

      val typenameField = r_2(
        "__typename",
        typenameType,
        null,
        emptyList(),
        emptyList(),
        emptyList())

      // The fragment's fields apply only when the returned __typename is RecommendedFixtures.
      val typeCondition = ComposeHelpers.possibleTypes(
        "RecommendedFixtures", "RecommendedFixtures", "typeCondition", "possibleTypes")

      val inlineFragment = s_2(
        "RecommendedFixtures",
        typeCondition,
        emptyList(),
        FixtureFieldDefinitions.recommendedFixtureGroupFields)

      listOf(typenameField,
        inlineFragment)
    }

  @JvmField
  val recommendedFixtures: List<r_2> = run {
      // Unlike the pre-pack roots, the type here comes from
      // RecommendedFixturesType.recommendedFixturesAdapter.
      val recommendedFixturesType = ComposeHelpers.lazyToAdapter(
        RecommendedFixturesType.recommendedFixturesAdapter,
        "recommendedFixtures",
        "name", "type")

      // The five arguments are alphabetical, and each references the variable named in its
      // variableSpec, for example orderByArg2 to "orderBy". The child list is repeated in both
      // places, as in every nested field.
      listOf(r_2(
        "recommendedFixtures",
        recommendedFixturesType,
        null,
        ComposeHelpers.fieldConditions(),
        GraphqlHelpers.toArgumentList(arrayOf(n_2(QueryArguments.fromDateArg,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.fromDateArg, "definition", "fromDate"))), n_2(QueryArguments.limitArg,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.limitArg, "definition", "limit"))), n_2(QueryArguments.orderByArg2,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.orderByArg2, "definition", "orderBy"))), n_2(QueryArguments.toDateArg,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.toDateArg, "definition", "toDate"))), n_2(QueryArguments.userIdArg2,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.userIdArg2, "definition", "userId")))),
          "arguments", recommendedFixturesSelections, "selections"),
        recommendedFixturesSelections))
    }
}
