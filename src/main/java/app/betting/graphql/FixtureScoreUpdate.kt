/*
 * Carries one fixture score update as a single fragment, with no type name of its own. Equality,
 * hash and text form all defer to that fragment, and toString prints under the label
 * OnFixtureScoreUpdate.
 */
package app.betting.graphql

import app.matchday.graphql.FixtureScoreFragment

data class FixtureScoreUpdate (
        val fixtureScoreFragment: FixtureScoreFragment
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is FixtureScoreUpdate) return false
                if(fixtureScoreFragment != other.fixtureScoreFragment) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                // Starting from 0, the hash equals the fragment's own hash, since 0*31 adds
                // nothing.
                result = result * 31 + (fixtureScoreFragment.hashCode())
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("OnFixtureScoreUpdate(")
                result.append("fixtureScoreFragment=")
                result.append(fixtureScoreFragment)
                result.append(')')
                return result.toString()
        }
}
