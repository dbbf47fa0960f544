/*
 * Builds the nested compiled GraphQL selection for a fixtures query. fixturesSelections is the
 * root: its group field selects groupSelections, and its fixtures field selects
 * fixtureConnectionSelections. That list's edges field selects fixtureEdgeSelections, and its
 * pageInfo field selects pageInfoSelections. Each nested field passes its child list twice, once
 * through ComposeHelpers.fieldArguments in the arguments slot and once in the selections slot.
 * Kotlin initializes an object's properties top to bottom, so every child list is declared above
 * the list that reads it.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.BooleanType
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.Group2
import j4.r_2
import j4.s_2
import com.apollographql.apollo.api.CompiledSelection

// Fields are built positionally: name, type, alias, conditions, arguments, selections.
internal object FixtureQuerySelections {
  /**
   * Selection for the group object under fixtures; every field except __typename goes through
   * fieldType.
   */
  val groupSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "id"
      val descriptor = ComposeHelpers.fieldType(IdType.scalarType, "id", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "name"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "name", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "path"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "path", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
  )

  /**
   * The element type is CompiledSelection because the list mixes a plain field with a type-conditioned fragment,
   * and both r_2 and s_2 fit CompiledSelection. The fragment's fields come from FixtureSelections, which is
   * initialized on first access to that object.
   */
  val fixtureEdgeSelections: List<CompiledSelection> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "cursor"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "cursor", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // The fragment names FixtureConnectionEdge for both its type condition and its possible
      // types; the third argument is left empty and the fourth supplies the fragment's fields.
      val typeCondition = "FixtureConnectionEdge"
      val possibleTypes = ComposeHelpers.fragmentPossibleTypes(
        "FixtureConnectionEdge", "FixtureConnectionEdge", "typeCondition", "possibleTypes"
      )
      s_2(typeCondition, possibleTypes, emptyList(), FixtureSelections.edgeFields)
    },
  )

  /**
   * Paging fields: hasNextPage and hasPreviousPage go through notNullFieldType, while both cursors
   * go through fieldType.
   */
  val pageInfoSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "endCursor"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "endCursor", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "hasNextPage"
      val descriptor = ComposeHelpers.notNullFieldType(BooleanType.scalarType, "hasNextPage", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "hasPreviousPage"
      val descriptor = ComposeHelpers.notNullFieldType(BooleanType.scalarType, "hasPreviousPage", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "startCursor"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "startCursor", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
  )

  /**
   * Selection for the connection object. It is declared after fixtureEdgeSelections and
   * pageInfoSelections because its edges and pageInfo entries read those lists during
   * initialization. A list read before its own initializer has run would still be null.
   */
  val fixtureConnectionSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "edges"
      // edges is typed with listFieldType over FixtureConnectionEdgeDef.typeIndex, unlike the
      // single-object fields in this file.
      val type = ComposeHelpers.listFieldType(FixtureConnectionEdgeDef.typeIndex, "edges", "name", "type")
      r_2(
        name,
        type,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(fixtureEdgeSelections, "selections"),
        fixtureEdgeSelections
      )
    },
    run {
      val name = "filter"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "filter", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // pageInfo's type comes from pageInfoFieldType given PageInfoType.adapter rather than a type
      // id, and the field carries pageInfoSelections as its child list.
      val adapterId = ComposeHelpers.pageInfoFieldType(PageInfoType.adapter, "pageInfo", "name", "type")
      val name = "pageInfo"
      r_2(
        name,
        adapterId,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(pageInfoSelections, "selections"),
        pageInfoSelections
      )
    },
  )

  /**
   * Root selection. It must stay last in the object because it reads groupSelections and
   * fixtureConnectionSelections, and those in turn read the edge and page-info lists.
   */
  val fixturesSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val adapterId = ComposeHelpers.objectFieldType(Group2.typeId, "group", "name", "type")
      val name = "group"
      r_2(
        name,
        adapterId,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(groupSelections, "selections"),
        groupSelections
      )
    },
    run {
      val name = "fixtures"
      // The fixtures type comes from FixtureConnectionDef.typeIndex.fixtureConnectionType() rather
      // than from a ComposeHelpers call.
      val type = FixtureConnectionDef.typeIndex.fixtureConnectionType()
      r_2(
        name,
        type,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(fixtureConnectionSelections, "selections"),
        fixtureConnectionSelections
      )
    },
  )
}
