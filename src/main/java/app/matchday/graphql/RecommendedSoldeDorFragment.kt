/*
 * Apollo fragment data with an id, a RecommendedSoldeDorType and a bets list whose entries may be
 * null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.apollographql.apollo.api.Fragment

data class RecommendedSoldeDorFragment(
    val typename: String,
    val id: String,
    val type: RecommendedSoldeDorType,
    val bets: List<Bet?>
): Fragment.Data
