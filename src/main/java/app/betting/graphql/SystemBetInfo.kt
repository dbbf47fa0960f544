/*
 * Wraps a system bet fragment together with its type name as a value type. Equality checks the
 * type name before the fragment, and toString prints both under the label SystemBetInfo.
 */
package app.betting.graphql

import app.matchday.graphql.SystemBetFragment

data class SystemBetInfo (
        val __typename: String,
        val systemBetFragment: SystemBetFragment
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is SystemBetInfo) return false
                if(__typename != other.__typename) return false
                else if(systemBetFragment != other.systemBetFragment) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                // The hash is 31 times the type-name hash plus the fragment's hash. It stays
                // consistent with equals only while the fragment's own equals and hashCode agree.
                result = result * 31 + (systemBetFragment.hashCode())
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("SystemBetInfo(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("systemBetFragment=")
                result.append(systemBetFragment)
                result.append(')')
                return result.toString()
        }
}
