package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

/**
 * __typename is kept beside the fragment and is included in toString.
 */
data class SystemBetInfo6(
    val __typename: String,
    val systemBetFragment: SystemBetFragment,
) {
    // The string form uses the GraphQL type name.
    override fun toString(): String =
        "SystemBetInfo(__typename=$__typename, systemBetFragment=$systemBetFragment)"
}
