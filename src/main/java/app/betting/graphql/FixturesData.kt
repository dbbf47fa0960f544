/*
 * Query result data holding a nullable fixtures object, printed as Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class FixturesData(
    val fixtures: Fixtures2?
) : Query.Data {
    override fun toString(): String = "Data(fixtures=$fixtures)"
}
