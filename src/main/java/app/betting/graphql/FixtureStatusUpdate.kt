/*
 * Pairs a fixture id with its new status as one update. Equality, hash and text form use the id
 * first and then the status, and toString prints under the label OnFixtureStatusUpdate.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class FixtureStatusUpdate (
        val fixtureId: String,
        val fixtureStatus: FixtureStatus
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is FixtureStatusUpdate) return false
                if(fixtureId != other.fixtureId) return false
                else if(fixtureStatus != other.fixtureStatus) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + fixtureId.hashCode()
                // With id hash h the result is 31*h plus the status hash; both fields are
                // non-null, so no null branch is needed.
                result = result * 31 + fixtureStatus.hashCode()
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("OnFixtureStatusUpdate(")
                result.append("fixtureId=")
                result.append(fixtureId)
                result.append(", ")
                result.append("fixtureStatus=")
                result.append(fixtureStatus)
                result.append(')')
                return result.toString()
        }
}
