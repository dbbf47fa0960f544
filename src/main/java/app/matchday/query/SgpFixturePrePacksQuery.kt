/*
 * Builds the recommendedSGPPrePacksForFixture field as Apollo CompiledSelection lists. The root
 * takes fixtureID, legs, limit and userId from operation variables and selects fixtures and
 * prePacks. fixtures goes down through edges to node and a SimpleFixture fragment, and prePacks
 * reads a RecommendedSoldeDor fragment. Compared with the parlay query, the fixtures connection
 * has no refData or groups. The item fields come from the shared lists
 * FixtureQueryFields.fixtureQuery and JalveDorFields.jalveDorFields.
 */
package app.matchday.query

import app.ixverix.fields.JalveDorFields
import app.ixverix.fields.FixtureQueryFields
import app.compose.helpers.ComposeHelpers
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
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

// Compiled selection sets for the recommendedSGPPrePacksForFixture query.
object SgpFixturePrePacksQuery {
  /**
   * The lists are declared in dependency order: simpleFixtureSelections, nodeSelections,
   * edgesSelections, then soldeDorSelections, and all of them before fixturesSelections. Object
   * properties initialize top to bottom, so a list moved below its reader would still be null when
   * it is read.
   */
  @JvmField
  val simpleFixtureSelections: List<CompiledSelection> = run {
      val typenameType = ComposeHelpers.providerToSpec(
        StringType.scalarType,
        "__typename",
        "name", "type")

      // __typename is built as a leaf with null and three empty lists, the same way at every level
      // of this query.
      val typenameField = r_2(
        "__typename",
        typenameType,
        null,
        emptyList(),
        emptyList(),
        emptyList())

      // The fixtureQuery fields are read only when a node's concrete type is SimpleFixture; a node
      // of any other type yields just __typename.
      val typeCondition = ComposeHelpers.possibleTypes(
        "SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes")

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

      // node is typed by FixtureDef.descriptor and takes simpleFixtureSelections in both child
      // positions, so that list must be initialized first.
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

      // Here the fixtures connection reads only __typename and edges, and the edges type is built
      // with lazyToListAdapter.
      val fixtureConnectionEdgeDefType = ComposeHelpers.lazyToListAdapter(
        FixtureConnectionEdgeDef.typeIndex,
        "edges",
        "name", "type")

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

  /**
   * Same RecommendedSoldeDor fragment as the other pre-pack queries, taking its fields from the
   * shared JalveDorFields.jalveDorFields.
   */
  @JvmField
  val soldeDorSelections: List<CompiledSelection> = run {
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

      // The fixtures type comes from FixtureConnectionDef.typeIndex.f(), as in the other pre-pack
      // queries.
      val fixtureConnectionDefType = FixtureConnectionDef.typeIndex.f()

      val fixtureDefField = r_2(
        "fixtures",
        fixtureConnectionDefType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(edgesSelections, "selections"),
        edgesSelections)

      // prePacks gets its type from RecommendedSoldeDorType2.recommendedSoldeDorAdapter through
      // t_2.a and its children from soldeDorSelections, which sits above this property.
      val prePacksType = t_2.a(RecommendedSoldeDorType2.recommendedSoldeDorAdapter.b())

      val prePacksField = r_2(
        "prePacks",
        prePacksType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(soldeDorSelections, "selections"),
        soldeDorSelections)

      // This query lists fixtures before prePacks, the reverse of the parlay query.
      listOf(typenameField,
        fixtureDefField,
        prePacksField)
    }

  @JvmField
  val recommendedSGPPrePacksForFixture: List<r_2> = run {
      // The root shares RecommendedPrePacksType.companion with the other pre-pack roots; only the
      // field name differs.
      val recommendedPrePacksType = ComposeHelpers.lazyToAdapter(
        RecommendedPrePacksType.companion,
        "recommendedSGPPrePacksForFixture",
        "name", "type")

      // The arguments are in alphabetical order: fixtureId, legs, limit, userId. The variable for
      // fixtureIdArg is spelled fixtureID, and GraphQL variable names are case-sensitive, so the
      // operation has to declare exactly that spelling.
      listOf(r_2(
        "recommendedSGPPrePacksForFixture",
        recommendedPrePacksType,
        null,
        ComposeHelpers.fieldConditions(),
        GraphqlHelpers.toArgumentList(arrayOf(n_2(QueryArguments.fixtureIdArg,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.fixtureIdArg, "definition", "fixtureID"))), n_2(QueryArguments.legsArg5,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.legsArg5, "definition", "legs"))), n_2(QueryArguments.limitArg2,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.limitArg2, "definition", "limit"))), n_2(QueryArguments.userIdArg6,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.userIdArg6, "definition", "userId")))),
          "arguments", fixturesSelections, "selections"),
        fixturesSelections))
    }
}
