/*
 * Pairs a typename with a SystemBetFragment, relying on the default data-class toString and
 * equality.
 */
package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

data class SystemBetInfo1(val __typename: String, val systemBetFragment: SystemBetFragment)
