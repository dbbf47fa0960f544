/*
 * Ties an id string to a Provider value under a GraphQL __typename, and none of the three fields
 * may be null.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Provider

public data class ExternalIdentifier(
  public val __typename: String,
  public val id: String,
  public val provider: Provider,
) {
  public override fun toString(): String =
    "ExternalId(__typename=${__typename}, id=${id}, provider=${provider})"
}
