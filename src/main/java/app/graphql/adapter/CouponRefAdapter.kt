/*
 * Reads and writes ApprovalPendingResponse3 with the __typename and couponRef fields. Reading
 * loops on selectName and stores each field by its index in RESPONSE_FIELDS, stopping at the first
 * index outside 0 to 1. Both fields are required. Writing emits the fields in the same order.
 */
package app.graphql.adapter

import app.betting.graphql.ApprovalPendingResponse3

object CouponRefAdapter : j4.a_2<ApprovalPendingResponse3> {
    override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): ApprovalPendingResponse3 {
        var __typename: String? = null
        var couponRef: Any? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
                1 -> couponRef = j4.b_2.d.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing field's value comes from com.bumptech.glide.f_2.s0, which is given the reader
        // and the field name.
        return ApprovalPendingResponse3(
            __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: com.bumptech.glide.f_2.s0(reader, "couponRef"),
        )
    }

    override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: ApprovalPendingResponse3) {
        writer.p0("__typename")
        j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("couponRef")
        j4.b_2.d.i(writer, customScalarAdapters, value.couponRef)
    }

    /**
     * Positions must match the branch indexes in d; reordering this list would store values in the
     * wrong fields.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename", "couponRef")
}
