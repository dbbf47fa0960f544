/*
 * Holds the placeCoupon mutation result; toString prints it under the label Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Mutation

data class PlaceCouponData(
    val placeCoupon: PlaceCoupon
) : Mutation.Data {
    override fun toString(): String = "Data(placeCoupon=$placeCoupon)"
}
