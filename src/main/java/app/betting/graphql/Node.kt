/*
 * Holds a type name plus an optional simple-fixture variant.
 */
package app.betting.graphql

public data class Node(
  public val typename: String,
  public val onSimpleFixture: OnSimpleFixture2?,
)
