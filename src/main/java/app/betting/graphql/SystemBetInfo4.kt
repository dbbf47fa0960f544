/*
 * Pairs a typename with a system bet fragment; toString prints it as SystemBetInfo.
 */
package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

data class SystemBetInfo4(
    val __typename: String,
    val systemBetFragment: SystemBetFragment
) {
    override fun toString(): String {
        return "SystemBetInfo(__typename=$__typename, systemBetFragment=$systemBetFragment)"
    }
}
