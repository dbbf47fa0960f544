/*
 * Builds the fixed selection tree for a `recommendedFixtureGroups` query, with each list holding
 * the fields picked at one level of the response and every list opening with a non-null
 * `__typename`. Lists point to each other by name. recommendedFixtureGroupFields leads to
 * viewFields, which splits into the group hierarchy (groupFields, categoryTreeFields and their
 * category lists) and the view data (rootQueryFields, market category groups and fixture search
 * edges). Kotlin initializes object properties top to bottom, so every list is declared above the
 * lists that use it. Nothing here does more than build these values once.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.DescendantGroupNodeDef
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureSearchDef
import app.graphql.types.Group2
import app.graphql.types.GroupNodeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MarketCategoryGroupType2
import app.graphql.types.RecommendedFixtureGroupType
import app.graphql.types.StringType
import app.graphql.types.ViewDef
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

/**
 * Compiled GraphQL selection sets for recommended fixture groups, nested from the
 * innermost category fields up to the root `recommendedFixtureGroups` field.
 */
object FixtureFieldDefinitions {
  /**
   * Fields of the group object directly under groupFields: id, name, path and sortOrder, each
   * built through namedFieldType. Here sortOrder is typed as a string, while categoryTreeFields
   * and groupFields type their own sortOrder with IntType. It must stay above groupFields, which
   * reads it.
   */
  public val categoryFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "id",
      ComposeHelpers.namedFieldType(IdType.scalarType, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "name",
      ComposeHelpers.namedFieldType(StringType.scalarType, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "path",
      ComposeHelpers.namedFieldType(StringType.scalarType, "path", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "sortOrder",
      ComposeHelpers.namedFieldType(StringType.scalarType, "sortOrder", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Holds the same five fields as categoryFields and serves the group inside groupSelections. Only
   * sortOrder differs: it is built from StringType.scalarType.namedType() directly rather than
   * through ComposeHelpers.namedFieldType. Keep it above groupSelections, because a property read
   * before its own initializer has run would still be null.
   */
  public val sortedCategoryFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "id",
      ComposeHelpers.namedFieldType(IdType.scalarType, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "name",
      ComposeHelpers.namedFieldType(StringType.scalarType, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "path",
      ComposeHelpers.namedFieldType(StringType.scalarType, "path", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "sortOrder",
      StringType.scalarType.namedType(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Selection for each child listed under categoryTreeFields' children: only `__typename` and a
   * group object whose fields are sortedCategoryFields. The group entry passes that list to
   * ComposeHelpers.checkedEmptyList under "selections" and again as the last argument, so both
   * arguments name the same list.
   */
  public val groupSelections: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "group",
      ComposeHelpers.objectFieldType(Group2.typeId, "group", "name", "type"),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(sortedCategoryFields, "selections"),
      sortedCategoryFields,
    ),
  )

  /**
   * Group fields for a node of categoryTreeFields, with the same entries in the same order as
   * categoryFields. Here sortOrder is typed as a string, even though the node holding this group
   * types its own sortOrder with IntType.
   */
  public val subcategoryFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "id",
      ComposeHelpers.namedFieldType(IdType.scalarType, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "name",
      ComposeHelpers.namedFieldType(StringType.scalarType, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "path",
      ComposeHelpers.namedFieldType(StringType.scalarType, "path", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "sortOrder",
      ComposeHelpers.namedFieldType(StringType.scalarType, "sortOrder", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Selection applied to each child of groupFields, which makes the requested tree three levels
   * deep: the root node, its children, and their children through groupSelections. Nothing deeper
   * is fetched, because groupSelections has no children field. At this level a node carries its
   * own group object next to its scalar id, name, path and integer sortOrder.
   */
  public val categoryTreeFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "children",
      t_2.a(DescendantGroupNodeDef.typeIndex.type()),
      null,
      emptyList(),
      emptyList(),
      groupSelections,
    ),
    r_2(
      "group",
      ComposeHelpers.objectFieldType(Group2.typeId, "group", "name", "type"),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(subcategoryFields, "selections"),
      subcategoryFields,
    ),
    r_2(
      "id",
      ComposeHelpers.namedFieldType(IdType.scalarType, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "name",
      ComposeHelpers.namedFieldType(StringType.scalarType, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "path",
      ComposeHelpers.namedFieldType(StringType.scalarType, "path", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "sortOrder",
      ComposeHelpers.namedFieldType(IntType.scalarType, "sortOrder", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Top of the group hierarchy, reached from viewFields' group field. Unlike the nested levels, id
   * here is built with notNullFieldType. Children uses listFieldType over
   * DescendantGroupNodeDef.typeIndex, with categoryTreeFields as its selections. For example, a
   * root with two children, each holding three children, is matched by this list once, by
   * categoryTreeFields twice and by groupSelections six times.
   */
  public val groupFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "group",
      ComposeHelpers.objectFieldType(Group2.typeId, "group", "name", "type"),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(categoryFields, "selections"),
      categoryFields,
    ),
    r_2(
      "children",
      ComposeHelpers.listFieldType(DescendantGroupNodeDef.typeIndex, "children", "name", "type"),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(categoryTreeFields, "selections"),
      categoryTreeFields,
    ),
    r_2(
      "id",
      ComposeHelpers.notNullFieldType(IdType.scalarType, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "name",
      ComposeHelpers.namedFieldType(StringType.scalarType, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "path",
      ComposeHelpers.namedFieldType(StringType.scalarType, "path", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "sortOrder",
      ComposeHelpers.namedFieldType(IntType.scalarType, "sortOrder", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * This list mixes a field with a type-conditioned entry, so its element type is CompiledSelection, which both
   * r_2 and s_2 fit. __typename is selected beside the "MarketCategoryGroup" condition so a
   * response object can be matched to it. The fields come from
   * MarketMappingSelections.marketCategorySelections.
   */
  public val marketCategoryGroupFragment: List<CompiledSelection> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    s_2(
      "MarketCategoryGroup",
      ComposeHelpers.possibleTypesOf("MarketCategoryGroup", "MarketCategoryGroup", "typeCondition", "possibleTypes"),
      emptyList(),
      MarketMappingSelections.marketCategorySelections,
    ),
  )

  /**
   * Per-edge selection for fixtureEdgeFields' edges. It follows the marketCategoryGroupFragment
   * pattern: `__typename` beside a FixtureConnectionEdge type condition whose fields come from
   * FixtureSelections.edgeFields. FixtureSelections is a separate object that Kotlin initializes
   * on its first access, so building this list triggers that initialization.
   */
  public val fixtureConnectionEdgeFragment: List<CompiledSelection> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    s_2(
      "FixtureConnectionEdge",
      ComposeHelpers.possibleTypesOf("FixtureConnectionEdge", "FixtureConnectionEdge", "typeCondition", "possibleTypes"),
      emptyList(),
      FixtureSelections.edgeFields,
    ),
  )

  /**
   * Selection on the fixtures connection. It holds only `__typename` and the edges list, typed by
   * FixtureConnectionEdgeDef.typeIndex through listFieldType, with fixtureConnectionEdgeFragment
   * as the per-edge selection.
   */
  public val fixtureEdgeFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "edges",
      ComposeHelpers.listFieldType(FixtureConnectionEdgeDef.typeIndex, "edges", "name", "type"),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(fixtureConnectionEdgeFragment, "selections"),
      fixtureConnectionEdgeFragment,
    ),
  )

  /**
   * Selection inside fixtureSearch. Its single data field, fixtures, is typed by wrapping
   * FixtureConnectionDef.typeIndex.type() in t_2.b rather than through a ComposeHelpers call. It
   * must sit above rootQueryFields, which reads it.
   */
  public val fixtureFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "fixtures",
      t_2.b(FixtureConnectionDef.typeIndex.type()),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(fixtureEdgeFields, "selections"),
      fixtureEdgeFields,
    ),
  )

  /**
   * Fields under the view object. activeCategoryGroups has no sub-selection and is built from
   * IdType, so only ids are selected there. marketCategoryGroups wraps MarketCategoryGroupType2 in
   * three t_2 layers and uses the fragment list. fixtureSearch leads down through fixtureFields,
   * fixtureEdgeFields and fixtureConnectionEdgeFragment to the edge fields.
   */
  public val rootQueryFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "activeCategoryGroups",
      t_2.a(IdType.scalarType.namedType()),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "marketCategoryGroups",
      t_2.b(t_2.a(t_2.b(MarketCategoryGroupType2.companion.type()))),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(marketCategoryGroupFragment, "selections"),
      marketCategoryGroupFragment,
    ),
    r_2(
      "fixtureSearch",
      ComposeHelpers.objectFieldType(FixtureSearchDef.typeIndex, "fixtureSearch", "name", "type"),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(fixtureFields, "selections"),
      fixtureFields,
    ),
  )

  /**
   * Selection for each recommended group, with two branches. The group field reaches the category
   * hierarchy through groupFields, and the view field reaches market categories and fixtures
   * through rootQueryFields. Both branches must already be built when this initializer runs, so
   * this list follows every list it depends on.
   */
  public val viewFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "group",
      t_2.b(GroupNodeType.groupNodeAdapter.type()),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(groupFields, "selections"),
      groupFields,
    ),
    r_2(
      "view",
      ViewDef.typeIndex.type(),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(rootQueryFields, "selections"),
      rootQueryFields,
    ),
  )

  /**
   * Root of the tree and the only list in this object that no other list refers to. Its one field,
   * recommendedFixtureGroups, wraps the adapter type in the same three t_2 layers as
   * marketCategoryGroups. It selects viewFields for each entry, and from there every other list
   * here is reached.
   */
  public val recommendedFixtureGroupFields: List<r_2> = listOf(
    r_2(
      "__typename",
      ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    r_2(
      "recommendedFixtureGroups",
      t_2.b(t_2.a(t_2.b(RecommendedFixtureGroupType.recommendedFixtureGroupAdapter.type()))),
      null,
      emptyList(),
      ComposeHelpers.checkedEmptyList(viewFields, "selections"),
      viewFields,
    ),
  )
}
