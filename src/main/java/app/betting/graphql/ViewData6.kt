/*
 * Apollo query result data holding one required, non-null View3.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class ViewData6(val view: View3) : Query.Data {
    override fun toString(): String = "Data(view=$view)"
}
