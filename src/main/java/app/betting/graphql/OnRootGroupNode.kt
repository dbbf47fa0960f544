/*
 * Holds a nullable list whose TreeNodeWithChildren entries may themselves be null.
 */
package app.betting.graphql

data class OnRootGroupNode(val children: List<TreeNodeWithChildren?>?)
