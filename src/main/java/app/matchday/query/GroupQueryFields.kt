/*
 * Builds, as nested read-only lists, the field selections for a query that reads a tree of groups
 * filtered by a groupFilter variable. Control enters at groupsQueryFields, whose single "groups"
 * field branches by concrete type into GroupNode and RootGroupNode selections. Each branch then
 * descends through "children", "siblings", "parent" and "group" entries into the smaller lists
 * declared above it. Nesting depth is fixed by this chain of lists rather than by recursion, so
 * selecting one more level means adding another list. All lists are shared state built once, in
 * declaration order, when GroupQueryFields is first accessed.
 */
package app.matchday.query

import compiled.SelectionHelpers
import app.ixverix.fields.MarketTermFields
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.types.AncestorGroupNode
import app.graphql.types.DescendantGroupNodeDef
import app.graphql.types.Group2
import app.graphql.types.GroupTreeNodeType
import app.graphql.types.GroupedViewResponseType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.QueryArguments
import app.graphql.types.SiblingGroupNodeSchema
import app.graphql.types.StringType

/**
 * Kotlin initializes these properties top to bottom, so each list must be declared below every
 * list it nests. Moving subGroupFields above groupFields, for example, would hand its children
 * entry a not-yet-initialized (null) reference instead of the field list.
 */
object GroupQueryFields {
    /**
     * Minimal node selection, used only as the nested selections of the "parent" entry in
     * siblingsFields. It selects type name, id, level and path, with no sortOrder and no group
     * object, so a parent never expands further.
     */
    val nodeFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                SelectionHelpers.namedOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Selection for the group object of the node itself in siblingsFields. It selects the type
     * name plus a "Group" type-condition branch whose nested fields are MarketTermFields.fields,
     * the same field list every lettered fragment in this object wraps.
     */
    val groupFragmentA: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    emptyList(),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Group-object selection for the first children level below a GroupNode, used by
     * subGroupFields. Editing this list changes only that level, while edits to
     * MarketTermFields.fields reach every group object in the tree.
     */
    val groupFragmentB: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    SelectionHelpers.emptyChecked(MarketTermFields.fields, "selections"),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Group-object selection for the second children level below a GroupNode, used only by
     * groupFields. Like the other fragments, its "Group" branch applies only when the returned
     * object's type matches Group.
     */
    val groupFragmentC: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    t_2.b(StringType.type.compiledType()),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    SelectionHelpers.emptyChecked(MarketTermFields.fields, "selections"),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Deepest level in the GroupNode branch, reached through siblingsFields, then subGroupFields,
     * then this list. It selects path, id, sortOrder and level plus the group object, but has no
     * children entry, so the response stops at the node's grandchildren.
     */
    val groupFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                SelectionHelpers.namedOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentC, "selections"),
                groupFragmentC,
            ),
        )

    /**
     * First children level below a GroupNode. Its "children" entry is typed as a list of
     * DescendantGroupNodeDef and nests groupFields, giving exactly two levels of descendants under
     * the node. Its group object uses groupFragmentB.
     */
    val subGroupFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                IdType.type.compiledType(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentB, "selections"),
                groupFragmentB,
            ),
            r_2(
                "children",
                SelectionHelpers.listTypeOf(DescendantGroupNodeDef.type, "children", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFields, "selections"),
                groupFields,
            ),
        )

    /**
     * Group-object selection for each sibling in siblingGroupFields. A change here affects
     * siblings only, since no other list refers to groupFragmentD.
     */
    val groupFragmentD: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    SelectionHelpers.emptyChecked(MarketTermFields.fields, "selections"),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Fields read for each entry of a GroupNode's "siblings" list: id, level, path, sortOrder and
     * the group object. It has no children or siblings entry, so siblings are fetched one level
     * deep and never expand further.
     */
    val siblingGroupFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                SelectionHelpers.namedOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                IntType.type.compiledType(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentD, "selections"),
                groupFragmentD,
            ),
        )

    /**
     * Selections applied when the groups result is a GroupNode, as chosen in groupNodeUnionFields.
     * It reads the node's own id, level, path and sortOrder, then four nested objects: parent via
     * nodeFields, group via groupFragmentA, children via subGroupFields and siblings via
     * siblingGroupFields. The children and siblings types are built with t_2.a rather than
     * SelectionHelpers.
     */
    val siblingsFields: List<r_2> = listOf(
            r_2(
                "id",
                SelectionHelpers.notNullOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "parent",
                AncestorGroupNode.type.compiledType(),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(nodeFields, "selections"),
                nodeFields,
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentA, "selections"),
                groupFragmentA,
            ),
            r_2(
                "children",
                t_2.a(DescendantGroupNodeDef.type.namedType()),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(subGroupFields, "selections"),
                subGroupFields,
            ),
            r_2(
                "siblings",
                t_2.a(SiblingGroupNodeSchema.type.asType()),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(siblingGroupFields, "selections"),
                siblingGroupFields,
            ),
        )

    /**
     * Group-object selection for the first children level of the root branch, used only by
     * rootChildFields.
     */
    val groupFragmentE: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    SelectionHelpers.emptyChecked(MarketTermFields.fields, "selections"),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Group-object selection for the second children level of the root branch, used only by
     * childGroupFields.
     */
    val groupFragmentF: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    SelectionHelpers.emptyChecked(MarketTermFields.fields, "selections"),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Group-object selection for the third and last children level of the root branch, used only
     * by nestedGroupFields.
     */
    val groupFragmentG: List<CompiledSelection> = listOf(
                r_2(
                    "__typename",
                    SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                s_2(
                    "Group",
                    SelectionHelpers.possibleTypesOf("Group", "Group", "typeCondition", "possibleTypes"),
                    SelectionHelpers.emptyChecked(MarketTermFields.fields, "selections"),
                    MarketTermFields.fields,
                ),
            )

    /**
     * Third and deepest children level under a RootGroupNode, reached through rootChildrenFields,
     * rootChildFields and childGroupFields. With no children entry, descendants below this depth
     * are not selected. Adding one would need a further list declared above this one, because of
     * the top-to-bottom initialization order.
     */
    val nestedGroupFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                SelectionHelpers.namedOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentG, "selections"),
                groupFragmentG,
            ),
        )

    /**
     * Second children level in the root branch. It reads the same scalars and group object as
     * rootChildFields, and its children entry nests nestedGroupFields.
     */
    val childGroupFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                SelectionHelpers.namedOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentF, "selections"),
                groupFragmentF,
            ),
            r_2(
                "children",
                SelectionHelpers.listTypeOf(DescendantGroupNodeDef.type, "children", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(nestedGroupFields, "selections"),
                nestedGroupFields,
            ),
        )

    /**
     * First children level in the root branch. The root side reaches one level deeper than the
     * GroupNode side. Traced through the lists: root, then rootChildFields (1), childGroupFields
     * (2) and nestedGroupFields (3). By contrast, a GroupNode stops after subGroupFields (1) and
     * groupFields (2).
     */
    val rootChildFields: List<r_2> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "id",
                SelectionHelpers.namedOf(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "level",
                SelectionHelpers.namedOf(IntType.type, "level", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "path",
                SelectionHelpers.namedOf(StringType.type, "path", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "sortOrder",
                SelectionHelpers.namedOf(IntType.type, "sortOrder", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            r_2(
                "group",
                SelectionHelpers.objectOf(Group2.type, "group", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(groupFragmentE, "selections"),
                groupFragmentE,
            ),
            r_2(
                "children",
                SelectionHelpers.listTypeOf(DescendantGroupNodeDef.type, "children", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(childGroupFields, "selections"),
                childGroupFields,
            ),
        )

    /**
     * The only field selected for a RootGroupNode is its children. Nothing is read about the root
     * itself, neither id, level, path nor siblings. The children type is built with t_2.a from
     * DescendantGroupNodeDef.type.namedType().
     */
    val rootChildrenFields: List<r_2> = listOf(
            r_2(
                "children",
                t_2.a(DescendantGroupNodeDef.type.namedType()),
                null,
                emptyList(),
                SelectionHelpers.emptyChecked(rootChildFields, "selections"),
                rootChildFields,
            ),
        )

    /**
     * Selection placed directly under "groups". After __typename, two type-conditioned branches
     * pick fields by the concrete type of the returned object: GroupNode takes siblingsFields and
     * RootGroupNode takes rootChildrenFields. A GroupNode result therefore carries parent and
     * siblings data, while a RootGroupNode result carries only children.
     */
    val groupNodeUnionFields: List<CompiledSelection> = listOf(
            r_2(
                "__typename",
                SelectionHelpers.notNullOf(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            s_2(
                "GroupNode",
                SelectionHelpers.possibleTypesOf("GroupNode", "GroupNode", "typeCondition", "possibleTypes"),
                SelectionHelpers.emptyChecked(siblingsFields, "selections"),
                siblingsFields,
            ),
            s_2(
                "RootGroupNode",
                SelectionHelpers.possibleTypesOf("RootGroupNode", "RootGroupNode", "typeCondition", "possibleTypes"),
                SelectionHelpers.emptyChecked(rootChildrenFields, "selections"),
                rootChildrenFields,
            ),
        )

    /**
     * Top-level selection list and entry point of the whole tree. Its one "groups" field takes a
     * single argument, QueryArguments.groupFilterArg, paired with SelectionHelpers.variableOf
     * naming the operation variable groupFilter. Its nested fields are groupNodeUnionFields.
     */
    val groupsQueryFields: List<r_2> = listOf(
            r_2(
                "groups",
                // The type of the groups field depends on the kind tag of GroupTreeNodeType.instance
                when (GroupTreeNodeType.instance.kind) {
                    // The choice is made once, while this object initializes, by comparing kind
                    // with 15. A kind of 15 yields GroupTreeNodeType.type; any other value, say 3,
                    // yields GroupedViewResponseType.type. Either way the same filter argument and
                    // groupNodeUnionFields are attached.
                    15 -> GroupTreeNodeType.type
                    else -> GroupedViewResponseType.type
                },
                null,
                emptyList(),
                listOf(
                    n_2(
                        QueryArguments.groupFilterArg,
                        Y_2(
                            SelectionHelpers.variableOf(QueryArguments.groupFilterArg, "definition", "groupFilter")
                        ),
                    ),
                ),
                groupNodeUnionFields,
            ),
        )

}
