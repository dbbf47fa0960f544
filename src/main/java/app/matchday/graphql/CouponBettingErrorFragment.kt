/*
 * Holds a betting error's typename, optional error type and its list of arguments.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import graphql.Fragment2

data class CouponBettingErrorFragment(
  val __typename: String,
  val type: BettingErrorType?,
  val arguments: List<Argument>,
) : Fragment2
