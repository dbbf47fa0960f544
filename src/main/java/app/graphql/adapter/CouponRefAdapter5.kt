/*
 * Converts the ApprovalPendingResponse branch that SubmitResponseAdapter nests under
 * approvalPendingResponse. d gathers __typename and couponRef and then builds the object, and i
 * writes the two keys back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.ApprovalPendingResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponRefAdapter5 : a_2<ApprovalPendingResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "couponRef",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): ApprovalPendingResponse {
        var typename: String? = null
        var couponRef: kotlin.Any? = null
        while (true) {
            // Index 0 or 1 from selectName picks the field, and any other value breaks out. Fields
            // may arrive in either order, and a repeated key overwrites the earlier reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> couponRef = b_2.d.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return ApprovalPendingResponse(
            typename = typename ?: f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ApprovalPendingResponse,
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
