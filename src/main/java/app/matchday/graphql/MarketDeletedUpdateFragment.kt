/*
 * Identifies a deleted market by its market id and its fixture id.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

data class MarketDeletedUpdateFragment(val typename: String, val marketId: String, val fixtureId: String) : Fragment.Data
