/*
 * Query result data holding one groupedView, printed under the label Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class GroupedViewData(val groupedView: GroupedView2) : Query.Data {

    override fun toString(): String {
        return "Data(groupedView=" + groupedView + ")"
    }
}
