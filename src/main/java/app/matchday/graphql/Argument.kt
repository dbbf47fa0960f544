package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType

/**
 * Argument type and value of an error
 */

data class Argument(
  public val __typename: String,
  public val type: BettingErrorArgumentType,
  public val value: String
)
