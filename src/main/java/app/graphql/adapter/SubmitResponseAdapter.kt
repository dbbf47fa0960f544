/*
 * Converts a coupon placement response that carries four optional branch objects, each nested
 * under its own key and handled by its own adapter. d fills each slot from the matching branch
 * adapter and then builds PbaCouponPlacementResponse with only __typename required. i writes
 * __typename and every branch key in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.ApprovalPendingResponse
import app.betting.graphql.CouponSuccessResponse
import app.betting.graphql.FailureResponse1
import app.betting.graphql.LiveDelayPendingResponse
import app.betting.graphql.PbaCouponPlacementResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reads and writes a placement response made of __typename plus four result branches. The order of
 * RESPONSE_NAMES sets the index that selectName returns, so it must match the when branches below.
 */
object SubmitResponseAdapter : a_2<PbaCouponPlacementResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "successResponse",
        "approvalPendingResponse",
        "liveDelayPendingResponse",
        "failureResponse",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): PbaCouponPlacementResponse {
        // The four branch slots start null and stay null unless their key appears, so any
        // combination of them, including none, reaches the constructor.
        var typename: String? = null
        var successResponse: CouponSuccessResponse? = null
        var approvalPendingResponse: ApprovalPendingResponse? = null
        var liveDelayPendingResponse: LiveDelayPendingResponse? = null
        var failureResponse: FailureResponse1? = null
        while (true) {
            // Indices 0 to 4 select a field. Any other result from selectName ends the loop, and the
            // object is built from whatever was read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                // Every branch uses b_2.b(b_2.c(X, false)) with its own X. i builds the identical
                // wrapper for the same key, so each pair must be edited together.
                1 -> successResponse = b_2.b(
                    b_2.c(CouponWrapperAdapter, false),
                ).d(reader, customScalarAdapters)
                // CouponRefAdapter5 reads this branch as __typename plus couponRef, both required
                // inside the nested object.
                2 -> approvalPendingResponse = b_2.b(
                    b_2.c(CouponRefAdapter5, false),
                ).d(reader, customScalarAdapters)
                3 -> liveDelayPendingResponse = b_2.b(
                    b_2.c(CouponBetAdapter2, false),
                ).d(reader, customScalarAdapters)
                4 -> failureResponse = b_2.b(
                    b_2.c(PlaceBetErrorsAdapter, false),
                ).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, input with __typename and only failureResponse yields that branch set and
        // the other three branches null. Input lacking __typename sends the key "__typename" to
        // f_2.s0.
        return PbaCouponPlacementResponse(
            typename = typename ?: f_2.s0(reader, "__typename"),
            successResponse = successResponse,
            approvalPendingResponse = approvalPendingResponse,
            liveDelayPendingResponse = liveDelayPendingResponse,
            failureResponse = failureResponse,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: PbaCouponPlacementResponse,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        // Each branch key is written whether or not its value is null, so the output always has
        // all five keys. How a null branch appears depends on the wrapper.
        writer.p0("successResponse")
        b_2.b(
            b_2.c(CouponWrapperAdapter, false),
        ).i(writer, customScalarAdapters, value.successResponse)
        writer.p0("approvalPendingResponse")
        b_2.b(
            b_2.c(CouponRefAdapter5, false),
        ).i(writer, customScalarAdapters, value.approvalPendingResponse)
        writer.p0("liveDelayPendingResponse")
        b_2.b(
            b_2.c(CouponBetAdapter2, false),
        ).i(writer, customScalarAdapters, value.liveDelayPendingResponse)
        writer.p0("failureResponse")
        b_2.b(
            b_2.c(PlaceBetErrorsAdapter, false),
        ).i(writer, customScalarAdapters, value.failureResponse)
    }
}
