/*
 * Maps an ApprovalPendingResponse2 to and from its two fields. d collects __typename and couponRef
 * from the reader in whatever order they appear, and i writes them back in a fixed order using the
 * same per-field adapters.
 */
package app.graphql.adapter

import app.betting.graphql.ApprovalPendingResponse2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponDataAdapter2 : a_2<ApprovalPendingResponse2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "couponRef",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): ApprovalPendingResponse2 {
        var typename: String? = null
        var couponRef: kotlin.Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> couponRef = b_2.d.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A field the loop never reached is still null here, so its key
        // is handed to f_2.s0 instead.
        return ApprovalPendingResponse2(
            typename = typename ?: f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ApprovalPendingResponse2,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        writer.p0("couponRef")
        b_2.d.i(
            writer,
            customScalarAdapters,
            value.couponRef,
        )
    }
}
