/*
 * Holds a fixture's id and status, as read by FixtureStatusFragmentAdapter, together with its
 * __typename.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import j4.Fragment2

data class FixtureStatusFragment(
    val __typename: String,
    val fixtureId: String,
    val fixtureStatus: FixtureStatus,
) : Fragment2
