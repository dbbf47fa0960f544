/*
 * Builds the selection tree for a group node: its own scalar fields plus its parent, its group,
 * its children two levels deep and its siblings. groupParentFields is the root, and every other
 * list is a sub-selection of it, directly or through another list. Four lists have the same
 * contents: a typename and an inline fragment on "Group" that selects MarketTermFields.fields.
 * Each of the four goes to a different "group" field. All lists are assigned in one init block
 * that runs on first access to the object and also reads MarketTermFields.fields.
 */
package app.ixverix.fields

import app.graphql.types.AncestorGroupNode
import app.graphql.types.DescendantGroupNodeDef
import app.graphql.types.Group2
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.SiblingGroupNodeSchema
import app.graphql.types.StringType
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

/**
 * Compiled selection sets for a group node with its parent, group,
 * children and siblings.
 */
object GroupSelections {
    /**
     * Selection for the root's "parent": only id, level and path, with no nested objects.
     */
    val groupFields: List<r_2>
    /**
     * Used by the root's own "group" field.
     */
    val groupInlineFragment: List<CompiledSelection>
    /**
     * Used by "group" in groupTreeFields.
     */
    val groupNodeFragment: List<CompiledSelection>
    /**
     * Used by "group" in groupChildFields.
     */
    val groupTypeFragment: List<CompiledSelection>
    /**
     * Deepest level of the tree. It has no "children" field, so nesting stops two levels below the
     * root.
     */
    val groupChildFields: List<r_2>
    /**
     * Selection for each of the root's children. Its own "children" field uses groupChildFields,
     * which adds the second level.
     */
    val groupTreeFields: List<r_2>
    /**
     * Used by "group" in groupSiblingFields.
     */
    val groupNodeInlineFragment: List<CompiledSelection>
    /**
     * Selection for each sibling: scalar fields plus a group fragment. Siblings have no children
     * or parent field.
     */
    val groupSiblingFields: List<r_2>
    /**
     * Root selection. Among all the "id" fields in this object, only this one wraps IdType in
     * t_2.b.
     */
    val groupParentFields: List<r_2>

    /**
     * Assignments follow dependency order. Each fragment and leaf list comes before the list that
     * embeds it, and the root comes last. Kotlin refuses to read a val that has not been assigned
     * yet.
     */
    init {
        // Each field: name, type, alias, condition, arguments, selections.
        groupFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("level", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("path", StringType.type, null, emptyList(), emptyList(), emptyList()))
        // Each fragment: type condition, possible types, condition, selections.
        groupInlineFragment = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            s_2("Group", listOf("Group"), emptyList(), MarketTermFields.fields))
        // Same entries as groupInlineFragment, but built as a separate list.
        groupNodeFragment = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            s_2("Group", listOf("Group"), emptyList(), MarketTermFields.fields))
        groupTypeFragment = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            s_2("Group", listOf("Group"), emptyList(), MarketTermFields.fields))
        // Needs groupTypeFragment, so it must come after that assignment.
        groupChildFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("path", StringType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("sortOrder", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("level", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("group", Group2.type, null, emptyList(), emptyList(), groupTypeFragment))
        // Needs both groupNodeFragment and groupChildFields, so it comes after them.
        groupTreeFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("path", StringType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("sortOrder", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("level", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("group", Group2.type, null, emptyList(), emptyList(), groupNodeFragment),
            r_2("children", t_2.a(DescendantGroupNodeDef.type), null, emptyList(), emptyList(), groupChildFields))
        groupNodeInlineFragment = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            s_2("Group", listOf("Group"), emptyList(), MarketTermFields.fields))
        // Its "group" needs groupNodeInlineFragment, assigned just above.
        groupSiblingFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("level", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("path", StringType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("sortOrder", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("group", Group2.type, null, emptyList(), emptyList(), groupNodeInlineFragment))
        // Assigned last because it embeds groupFields, groupInlineFragment, groupTreeFields and
        // groupSiblingFields.
        groupParentFields = listOf(
            r_2("__typename", t_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("id", t_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            r_2("level", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("path", StringType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("sortOrder", IntType.type, null, emptyList(), emptyList(), emptyList()),
            r_2("parent", AncestorGroupNode.type, null, emptyList(), emptyList(), groupFields),
            r_2("group", Group2.type, null, emptyList(), emptyList(), groupInlineFragment),
            r_2("children", t_2.a(DescendantGroupNodeDef.type), null, emptyList(), emptyList(), groupTreeFields),
            r_2("siblings", t_2.a(SiblingGroupNodeSchema.type), null, emptyList(), emptyList(), groupSiblingFields))
    }
}
