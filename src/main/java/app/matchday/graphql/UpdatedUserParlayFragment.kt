/*
 * Apollo fragment data for a user parlay: its id, type, optional status and the list of its bets,
 * none of which may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.apollographql.apollo.api.Fragment

data class UpdatedUserParlayFragment(
    val typename: String,
    val id: String,
    val type: UpdatedUserParlayType,
    val status: Status?,
    val bets: List<Child12>
) : Fragment.Data
