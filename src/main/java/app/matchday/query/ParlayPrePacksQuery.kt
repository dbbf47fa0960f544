/*
 * Builds the response shape of the recommendedParlayPrePacks field as nested lists of Apollo
 * CompiledSelection values. The root takes competitionId, count, legs and userId from operation
 * variables and selects prePacks and fixtures. Each property builds one level from the properties
 * above it: soldeDorSelections feeds prePacks, groupSelections feeds groupsSelections and then
 * refData, and simpleFixtureSelections feeds nodeSelections and then edges. All of these meet in
 * fixturesSelections. Every level starts with a __typename field, and the levels that hold several
 * possible types add an inline fragment whose type condition decides which fields are read. A list
 * is read by later initializers, so it must stay above every property that reads it.
 */
package app.matchday.query

import app.ixverix.fields.JalveDorFields
import app.ixverix.fields.FixtureQueryFields
import app.ixverix.fields.GroupSelections
import app.compose.helpers.ComposeHelpers
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.GroupNodeType
import app.graphql.types.QueryArguments
import app.graphql.types.RecommendedSoldeDorType2
import app.graphql.types.RecommendedPrePacksType
import app.graphql.types.ReferenceDataType
import app.graphql.types.StringType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

// Compiled selection sets for the recommendedParlayPrePacks query.
object ParlayPrePacksQuery {
  @JvmField
  val soldeDorSelections: List<CompiledSelection> = run {
      // __typename is a String scalar leaf, so it is built with null and three empty lists, the
      // form every argument-free leaf in these queries takes.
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

      // In GraphQL an inline fragment applies only when the object's concrete type matches its
      // type condition, so a prePacks item of any other type would come back with only __typename.
      val typeCondition = ComposeHelpers.possibleTypes(
        "RecommendedSoldeDor", "RecommendedSoldeDor", "typeCondition", "possibleTypes")

      // The RecommendedSoldeDor fields come from JalveDorFields.jalveDorFields, which the SGP
      // pre-pack queries also use, so a change there reaches all three.
      val inlineFragment = s_2(
        "RecommendedSoldeDor",
        typeCondition,
        emptyList(),
        JalveDorFields.jalveDorFields)

      // __typename comes first and the fragment second, the same two-entry shape the SGP pre-pack
      // queries build for their prePacks.
      listOf(typenameField,
        inlineFragment)
    }

  @JvmField
  val groupSelections: List<CompiledSelection> = run {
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

      // Which group fields are read is decided by GroupSelections.groupParentFields, not here.
      val typeCondition = ComposeHelpers.possibleTypes(
        "GroupNode", "GroupNode", "typeCondition", "possibleTypes")

      val inlineFragment = s_2(
        "GroupNode",
        typeCondition,
        emptyList(),
        GroupSelections.groupParentFields)

      listOf(typenameField,
        inlineFragment)
    }

  @JvmField
  val groupsSelections: List<r_2> = run {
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

      // The groups type comes from GroupNodeType.groupNodeAdapter through t_2.a, the same pattern
      // prePacks uses with its own adapter.
      val groupNodeType = t_2.a(GroupNodeType.groupNodeAdapter.b())

      // Each nested field passes its child list twice, once through ComposeHelpers.fieldArguments
      // under the key "selections" and once as the last argument. Both must name the same list, or
      // the two would describe different children.
      val groupNodeField = r_2(
        "groups",
        groupNodeType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(groupSelections, "selections"),
        groupSelections)

      listOf(typenameField,
        groupNodeField)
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

      // The fixture fields come from FixtureQueryFields.fixtureQuery, the same list both SGP
      // queries use, so a change there reaches all three.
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

      // The node field is typed by FixtureDef.descriptor and selects simpleFixtureSelections,
      // which is already initialized above.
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

      // These three fields together are the selection of fixtures. Beside edges, the connection
      // here also reads refData with its groups, which neither SGP query does.
      val refDataType = ComposeHelpers.lazyToAdapter(
        ReferenceDataType.companion,
        "refData",
        "name", "type")

      val refDataField = r_2(
        "refData",
        refDataType,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(groupsSelections, "selections"),
        groupsSelections)

      // The edges type is built with lazyToListAdapter, while refData and the root use
      // lazyToAdapter.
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
        refDataField,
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

      // prePacks is described by soldeDorSelections, so its items are read only through the
      // RecommendedSoldeDor fragment.
      val prePacksType = t_2.a(RecommendedSoldeDorType2.recommendedSoldeDorAdapter.b())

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

      // This query lists prePacks before fixtures, while SgpFixturePrePacksQuery lists them the
      // other way round.
      listOf(typenameField,
        prePacksField,
        fixtureDefField)
    }

  @JvmField
  val recommendedParlayPrePacks: List<r_2> = run {
      // The root type is RecommendedPrePacksType.companion, the same one both SGP roots use; the
      // field name is repeated in r_2 below and both must match.
      val recommendedPrePacksType = ComposeHelpers.lazyToAdapter(
        RecommendedPrePacksType.companion,
        "recommendedParlayPrePacks",
        "name", "type")

      // The four arguments are in alphabetical order, and each is bound to a variable of the same
      // name through variableSpec, for example competitionIdArg to "competitionId". Only this root
      // field passes ComposeHelpers.fieldConditions() in the position where nested fields pass an
      // empty list.
      listOf(r_2(
        "recommendedParlayPrePacks",
        recommendedPrePacksType,
        null,
        ComposeHelpers.fieldConditions(),
        GraphqlHelpers.toArgumentList(arrayOf(n_2(QueryArguments.competitionIdArg,
          Y_2(ComposeHelpers.variableSpec(QueryArguments.competitionIdArg, "definition", "competitionId"))), n_2(QueryArguments.countArg2, Y_2(ComposeHelpers.variableSpec(QueryArguments.countArg2, "definition", "count"))), n_2(QueryArguments.legsArg2, Y_2(ComposeHelpers.variableSpec(QueryArguments.legsArg2, "definition", "legs"))), n_2(QueryArguments.userIdArg3, Y_2(ComposeHelpers.variableSpec(QueryArguments.userIdArg3, "definition", "userId")))),
          "arguments", fixturesSelections, "selections"),
        fixturesSelections))
    }
}
