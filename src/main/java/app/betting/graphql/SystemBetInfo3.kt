/*
 * Pairs a typename with the system bet fragment and has the same fields as SystemBetInfo2.
 */
package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

data class SystemBetInfo3(
    val __typename: String,
    val systemBetFragment: SystemBetFragment
)
