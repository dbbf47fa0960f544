/*
 * Serves as Apollo mutation data that holds exactly one non-null placePba result.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Mutation

public data class PlacePbaData(
  public val placePba: PlacePbaResult,
) : Mutation.Data {
  public override fun toString(): String = "Data(placePba=${placePba})"
}
