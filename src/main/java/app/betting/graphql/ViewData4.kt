/*
 * Holds a query's view result; toString prints it under the label Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class ViewData4(
    val view: View2
) : Query.Data {
    override fun toString(): String = "Data(view=$view)"
}
