/*
 * Builds, once when the object initialises, a tree of selection lists for the groupedView query
 * field and the types nested under it. Each list is stored in a field of this object, and a parent
 * entry takes its child list as its last argument. The fixture group, page info and private lists
 * feed the group category response list. That list feeds the single group view list, which the
 * root field nests, and GroupedView returns the root list.
 */
package app.matchday.query

import app.ixverix.fields.FixtureGroupSelections
import app.ixverix.fields.MarketMappingSelections
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import app.graphql.types.BooleanType
import app.graphql.types.FixtureGroupDef
import app.graphql.types.GroupCategoryResponse
import app.graphql.types.GroupTreeNodeType
import app.graphql.types.GroupedViewResponseType
import app.graphql.types.IdType
import types.MarketCategoryGroupType
import app.graphql.types.PageInfoType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType

/**
 * Compiled selection sets for the grouped view field and its nested types.
 */
public object GroupedViewSelections {
  /**
   * Pairs the __typename entry with a FixtureGroup entry that reuses
   * FixtureGroupSelections.nestedChildFields; the element type is CompiledSelection because the
   * list mixes r_2 and s_2 entries.
   */
  @JvmField
  public val fixtureGroupSelections: List<CompiledSelection>

  /**
   * Holds five cursor and paging fields; only endCursor and startCursor take the bare StringType,
   * while the other three types pass through t_2.b.
   */
  @JvmField
  public val pageInfoSelections: List<r_2>

  /**
   * Reuses MarketMappingSelections.marketCategorySelections under a MarketCategoryGroup entry, and
   * is nested as the children of marketCategoryGroups in privateSelections.
   */
  @JvmField
  public val marketCategoryGroupSelections: List<CompiledSelection>

  @JvmField
  public val privateSelections: List<r_2>

  @JvmField
  public val groupCategoryResponseSelections: List<r_2>

  @JvmField
  public val singleGroupViewSelections: List<CompiledSelection>

  @JvmField
  public val rootSelections: List<r_2>

  /**
   * Each list is assigned before any list that nests it, so moving an assignment below its parent
   * would build the parent from a list not yet set.
   */
  init {
    fixtureGroupSelections = listOf<CompiledSelection>(
        r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("FixtureGroup", listOf("FixtureGroup"), emptyList(), FixtureGroupSelections.nestedChildFields)
    )
    
    pageInfoSelections = listOf(
        r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        r_2("endCursor", StringType.type, null, emptyList(), emptyList(), emptyList()),
        r_2("hasNextPage", t_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        r_2("hasPreviousPage", t_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        r_2("startCursor", StringType.type, null, emptyList(), emptyList(), emptyList())
    )
    
    marketCategoryGroupSelections = listOf<CompiledSelection>(
        r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("MarketCategoryGroup", listOf("MarketCategoryGroup"), emptyList(),
            MarketMappingSelections.marketCategorySelections)
    )
    
    // The children of the groupCategoryResponse entry; activeCategoryGroups wraps a notNull
    // IdType, while groupId keeps the bare IdType.
    privateSelections = listOf(
        r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        r_2("activeCategoryGroups", t_2.a(IdType.type.notNull()), null, emptyList(), emptyList(), emptyList()),
        r_2("groupId", IdType.type, null, emptyList(), emptyList(), emptyList()),
        r_2("marketCategoryGroups", t_2.b(t_2.a(MarketCategoryGroupType.instance.type())), null,
            emptyList(), emptyList(), marketCategoryGroupSelections)
    )
    
    // Has no __typename entry; each of its three entries nests a list assigned above.
    groupCategoryResponseSelections = listOf(
        r_2("fixtureGroup", FixtureGroupDef.type, null, emptyList(), emptyList(), fixtureGroupSelections),
        r_2("pageInfo", PageInfoType.type, null, emptyList(), emptyList(), pageInfoSelections),
        r_2("groupCategoryResponse", t_2.b(GroupCategoryResponse.instance.type()), null,
            emptyList(), emptyList(), privateSelections)
    )
    
    // Wraps the group category response list in a SingleGroupView entry, and this list becomes the
    // children of the root groupedView field.
    singleGroupViewSelections = listOf<CompiledSelection>(
        r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("SingleGroupView", listOf("SingleGroupView"), emptyList(), groupCategoryResponseSelections)
    )
    
    // type of the groupedView field, chosen by the holder's class id
    val groupedViewType = when (GroupedViewResponseType.instance.classId) {
      // Class id 15 selects GroupTreeNodeType and every other id selects GroupedViewResponseType;
      // the result is read once, so the root type is fixed for the object's lifetime.
      15 -> GroupTreeNodeType.type
      else -> GroupedViewResponseType.type
    }
    
    // The one root field takes seven arguments, each tied to the string in its CompiledVariable call. Renaming
    // a string detaches that argument from its value.
    rootSelections = listOf(
        r_2("groupedView", t_2.b(groupedViewType), null,
            emptyList(),
            listOf(
                n_2(QueryArguments.afterCursorArg, Y_2(CompiledVariable("after"))),
                n_2(QueryArguments.listFilterArg, Y_2(CompiledVariable("filter"))),
                n_2(QueryArguments.firstPageArg, Y_2(CompiledVariable("first"))),
                n_2(QueryArguments.fixtureSearchCategoryGroupsArg, Y_2(CompiledVariable("marketCategoryGroups"))),
                n_2(QueryArguments.limitFixturesPerGroupArg, Y_2(CompiledVariable("fixtureLimit"))),
                n_2(QueryArguments.limitGroupsPerParentArg, Y_2(CompiledVariable("groupsPerParent"))),
                n_2(QueryArguments.orderByArg, Y_2(CompiledVariable("orderBy")))
            ),
            singleGroupViewSelections
        )
    )
  }

    /** The name the operations use for [rootSelections]. */
    val GroupedView get() = rootSelections
}
