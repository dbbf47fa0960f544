/*
 * Root Apollo query data holding one MarketView2; toString labels it Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class ViewData3(
    val view: MarketView2
) : Query.Data {
    override fun toString(): String {
        return "Data(view=$view)"
    }
}
