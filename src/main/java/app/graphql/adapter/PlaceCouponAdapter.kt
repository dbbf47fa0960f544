/*
 * Converts PlaceCouponData to and from its key/value form. Its single field, placeCoupon, is
 * handled by CouponPlacementResponseAdapter wrapped in b_2.c with true.
 */
package app.graphql.adapter

import app.betting.graphql.PlaceCouponData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PlaceCouponAdapter : a_2<PlaceCouponData> {
    override fun d(reader: d_2, customScalarAdapters: A_2): PlaceCouponData {
        var placeCoupon: app.betting.graphql.PlaceCoupon?  = null

        while (true) {
            when (reader.selectName(PlaceCouponAdapter.responseKeys)) {
                // Unlike the nested fields in the other adapters, this one is not passed through
                // b_2.b, and i uses the same unwrapped form.
                0 -> placeCoupon = b_2.c(CouponPlacementResponseAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent placeCoupon falls back to f_2.s0 called with its name.
        return PlaceCouponData(
            placeCoupon = placeCoupon ?: f_2.s0(reader, "placeCoupon")
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: PlaceCouponData) {
        writer.p0("placeCoupon")
        b_2.c(CouponPlacementResponseAdapter, true).i(writer, customScalarAdapters, value.placeCoupon)
    }

    val responseKeys: List<String> = listOf("placeCoupon")
}
