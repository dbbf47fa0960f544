/*
 * Builds the recommendedSGPPrePacks field as Apollo CompiledSelection lists. The root takes
 * competitionId, countPerFixture, legs, numOfFixtures and userId and selects orderedFixtureIds,
 * prePacks and fixtures. prePacks reads a RecommendedSoldeDor fragment from soldeDorSelections,
 * and fixtures descends through edges and node to a SimpleFixture fragment, the same path the
 * per-fixture SGP query takes. It is the only pre-pack query here that also reads
 * orderedFixtureIds. The root property returns the same list as recommendedSGPPrePacks.
 */
package app.matchday.query

import app.ixverix.fields.JalveDorFields
import app.ixverix.fields.FixtureQueryFields
import app.compose.helpers.ComposeHelpers
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.IdType
import app.graphql.types.QueryArguments
import app.graphql.types.RecommendedSoldeDorType2
import app.graphql.types.RecommendedPrePacksType
import app.graphql.types.StringType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

// Compiled selection sets for the recommendedSGPPrePacks query.
object SgpPrePacksQuery {
  /**
   * Declaration order matters because object properties initialize top to bottom.
   * soldeDorSelections and edgesSelections must precede fixturesSelections. simpleFixtureSelections
   * must precede nodeSelections, which in turn must precede edgesSelections.
   */
  @JvmField
  val soldeDorSelections: List<CompiledSelection> = run {
      val typenameType = ComposeHelpers.providerToSpec(
        StringType.scalarType,
        "__typename",
        "name", "type")

      // __typename is a String scalar leaf, built with null and three empty lists, the same way at
      // every level.
      val typenameField = r_2(
        "__typename",
        typenameType,
        null,
        emptyList(),
        emptyList(),
        emptyList())

      // The JalveDorFields.jalveDorFields fields apply only when a prePacks item's concrete type
      // is RecommendedSoldeDor.
      val typeCondition = ComposeHelpers.possibleTypes(
        "RecommendedSoldeDor", "RecommendedSoldeDor", "typeCondition", "possibleTypes")

      val inlineFragment = s_2(
        "RecommendedSoldeDor",
        typeCondition,
        emptyList(),
        JalveDorFields.jalveDorFields)

      listOf(typenameField,
        inlineFragment)
    }

  @JvmField
  val simpleFixtureSelections: List<CompiledSelection> = run {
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

      val typeCondition = ComposeHelpers.possibleTypes(
        "SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes")

      // The fixture fields come from FixtureQueryFields.fixtureQuery, shared with the other two
      // pre-pack queries.
      val inlineFragment = s_2(
        "SimpleFixture",
        typeCondition,
        emptyList(),
        FixtureQueryFields.fixtureQuery)

      listOf(typenameField,
        inlineFragment)
    }

  @JvmField
  val nodeSelections: List<r_2> = run {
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

      val fixtureDefType = FixtureDef.descriptor

      // node is typed by FixtureDef.descriptor and reads simpleFixtureSelections, which is
      // declared just above.
      val fixtureDefField = r_2(
        "node",
        fixtureDefType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(simpleFixtureSelections, "selections"),
        simpleFixtureSelections)

      listOf(typenameField,
        fixtureDefField)
    }

  @JvmField
  val edgesSelections: List<r_2> = run {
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

      val fixtureConnectionEdgeDefType = ComposeHelpers.lazyToListAdapter(
        FixtureConnectionEdgeDef.typeIndex,
        "edges",
        "name", "type")

      // The edges field takes nodeSelections both through ComposeHelpers.fieldArguments and as its
      // last argument. As in the per-fixture query, this connection has no refData.
      val fixtureConnectionEdgeDefField = r_2(
        "edges",
        fixtureConnectionEdgeDefType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(nodeSelections, "selections"),
        nodeSelections)

      listOf(typenameField,
        fixtureConnectionEdgeDefField)
    }

  @JvmField
  val fixturesSelections: List<r_2> = run {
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

      // orderedFixtureIds is built on the ID scalar, IdType.scalarType.c(), passed through t_2.a.
      // It is a leaf with no arguments and no children.
      val orderedFixtureIdsType = t_2.a(IdType.scalarType.c())

      val orderedFixtureIdsField = r_2(
        "orderedFixtureIds",
        orderedFixtureIdsType,
        null,
        emptyList(),
        emptyList(),
        emptyList())

      val prePacksType = t_2.a(RecommendedSoldeDorType2.recommendedSoldeDorAdapter.b())

      // prePacks reads soldeDorSelections, the first property in the object, so it is already set
      // when this runs.
      val prePacksField = r_2(
        "prePacks",
        prePacksType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(soldeDorSelections, "selections"),
        soldeDorSelections)

      val fixtureConnectionDefType = FixtureConnectionDef.typeIndex.f()

      val fixtureDefField = r_2(
        "fixtures",
        fixtureConnectionDefType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(edgesSelections, "selections"),
        edgesSelections)

      // This level has four fields, in this order: __typename, orderedFixtureIds, prePacks,
      // fixtures. The other two pre-pack queries have three, since they lack orderedFixtureIds.
      listOf(typenameField,
        orderedFixtureIdsField,
        prePacksField,
        fixtureDefField)
    }

  @JvmField
  val recommendedSGPPrePacks: List<r_2> = run {
      // The root field name appears both here and as the first argument of r_2 below, and the two
      // must stay the same string; the type is the shared RecommendedPrePacksType.companion.
      val recommendedPrePacksType = ComposeHelpers.lazyToAdapter(
        RecommendedPrePacksType.companion,
        "recommendedSGPPrePacks",
        "name", "type")

      // Arguments are alphabetical: competitionId, countPerFixture, legs, numOfFixtures, userId.
      // Unlike the others, userId is built from CompiledVariable("userId") directly rather than through
      // variableSpec, so QueryArguments.userIdArg5 appears only as its name.
      listOf(r_2(
        "recommendedSGPPrePacks",
        recommendedPrePacksType,
        null,
        ComposeHelpers.fieldConditions(),
        GraphqlHelpers.toArgumentList(arrayOf(n_2(QueryArguments.competitionIdArg3,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.competitionIdArg3, "definition", "competitionId"))), n_2(QueryArguments.countPerFixtureArg,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.countPerFixtureArg, "definition", "countPerFixture"))), n_2(QueryArguments.legsArg4,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.legsArg4, "definition", "legs"))), n_2(QueryArguments.numOfFixturesArg2,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.numOfFixturesArg2, "definition", "numOfFixtures"))), n_2(QueryArguments.userIdArg5,
          Y_2(CompiledVariable("userId")))),
          "arguments", fixturesSelections, "selections"),
        fixturesSelections))
    }

    /** The name the operations use for [recommendedSGPPrePacks]. */
    val root get() = recommendedSGPPrePacks
}
