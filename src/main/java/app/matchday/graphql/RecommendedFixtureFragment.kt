/*
 * Fragment data carrying a typename and its non-null list of recommended fixture groups.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

data class RecommendedFixtureFragment(
  val __typename: String,
    val recommendedFixtureGroups: List<RecommendedFixtureGroup>,
) : Fragment.Data
