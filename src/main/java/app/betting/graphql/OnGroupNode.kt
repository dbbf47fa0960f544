/*
 * A group node with its path, parent, children and siblings.
 */
package app.betting.graphql

data class OnGroupNode(
val id: String,
val level: Int?,
val path: String?,
val sortOrder: Int?,
val parent: Parent?,
val group: Group3?,
val children: List<ChildNode?>?,
val siblings: List<Sibling?>?)
