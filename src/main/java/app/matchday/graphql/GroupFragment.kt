/*
 * Holds a group's path, level, ordering, region, sport and market counts; every field except
 * __typename may be null.
 */
package app.matchday.graphql

import graphql.Fragment2

data class GroupFragment(
  val __typename: String,
  val id: String?,
  val path: String?,
  val level: Int?,
  val sortOrder: String?,
  val region: String?,
  val sport: String?,
  val name: String?,
  val termKey: String?,
  val marketCount: Double?,
  val liveMarketCount: Int?,
  val fixturesWithActiveMarketsCount: Int?,
) : Fragment2
