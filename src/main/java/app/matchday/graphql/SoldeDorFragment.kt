/*
 * Holds a fragment value with a required bets list, whose entries may be null, and a required
 * status; id, label, setId and tags may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorStatus
import com.apollographql.apollo.api.Fragment

data class SoldeDorFragment(
        val __typename: String,
        val bets: List<Bet?>,
        val id: String?,
        val label: String?,
        val setId: String?,
        val status: SoldeDorStatus,
        val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag?>?
) : Fragment.Data
