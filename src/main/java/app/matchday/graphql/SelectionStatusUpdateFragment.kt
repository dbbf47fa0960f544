/*
 * Holds one selection's status change, keyed by its market and selection ids.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.apollographql.apollo.api.Fragment

data class SelectionStatusUpdateFragment(val __typename: String, val marketId: String, val selectionId: String, val status: Status) : Fragment.Data
