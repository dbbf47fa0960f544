/*
 * Pairs a non-null typename with a non-null SystemBetFragment; equality, hashing and printing use
 * both fields.
 */
package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

class SystemBetInfo5(
    val typename: String,
    val systemBetFragment: SystemBetFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemBetInfo5) return false
        if (typename != other.typename) return false
        if (systemBetFragment != other.systemBetFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // The hash is the typename hash times 31 plus the fragment hash.
        result = 31 * result + systemBetFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // Printed as SystemBetInfo with the label __typename, although the property is named
        // typename.
        return "SystemBetInfo(__typename=$typename, systemBetFragment=$systemBetFragment)"
    }
}
