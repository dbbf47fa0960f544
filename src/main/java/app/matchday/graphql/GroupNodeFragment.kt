package app.matchday.graphql

import j4.Fragment2

/**
 * Fragment fields for a tree node. Only __typename and id are non-null, so every other field may
 * be absent.
 */
data class GroupNodeFragment(
    val __typename: String,
    val id: String,
    /**
     * Depth level of the node in the tree.
     */
    val level: Int?,
    /**
     * Path to the node in the tree.
     */
    val path: String?,
    val sortOrder: Int?,
    /**
     * Parent node of this node in the hierarchy, if any.
     */
    val parent: ParentNode?,
    val group: GroupFragment2?,
    /**
     * Child nodes of this node in the hierarchy.
     */
    val children: List<ChildNode2?>?,
    /**
     * Sibling nodes of this node in the hierarchy.
     */
    val siblings: List<SiblingNode?>?,
) : Fragment2
