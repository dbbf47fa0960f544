package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType
import j4.L_2

/**
 * specialSystemBetType may be null, but betGroupings is always present, possibly empty.
 */
public data class SystemBetFragment(
  public val __typename: String,
  public val specialSystemBetType: SpecialSystemBetType?,
  public val betGroupings: List<BetGrouping?>
) : L_2
