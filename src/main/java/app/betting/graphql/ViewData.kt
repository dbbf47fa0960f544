package app.betting.graphql

import com.apollographql.apollo.api.Query

/**
 * toString prints "Data(...)" rather than the class name.
 */
data class ViewData(val view: CouponView) : Query.Data {

    override fun toString(): String {
        return "Data(view=" + view + ")"
    }
}
