/*
 * Apollo query result data holding exactly one grouped view, which must be non-null.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class GroupedViewData2(
    val groupedView: GroupedView3
) : Query.Data {
    override fun toString(): String = "Data(groupedView=$groupedView)"
}
