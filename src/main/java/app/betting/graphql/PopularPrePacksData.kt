/*
 * Query result data holding a nullable popularPrePacks object, printed as Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class PopularPrePacksData(
    val popularPrePacks: PopularPrePacks?
) : Query.Data {
    override fun toString(): String = "Data(popularPrePacks=$popularPrePacks)"
}
