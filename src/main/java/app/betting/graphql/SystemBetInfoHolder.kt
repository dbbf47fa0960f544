/*
 * Has the same fields as SystemBetInfo4 and the same SystemBetInfo toString label, so printed
 * output cannot tell the two apart.
 */
package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

data class SystemBetInfoHolder(
    val __typename: String,
    val systemBetFragment: SystemBetFragment
) {
    override fun toString(): String {
        return "SystemBetInfo(__typename=$__typename, systemBetFragment=$systemBetFragment)"
    }
}
