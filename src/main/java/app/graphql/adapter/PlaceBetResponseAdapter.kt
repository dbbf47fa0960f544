/*
 * Converts the placement result of a coupon between JSON and CouponPlacementResponse. It reads
 * __typename and four nullable response branches, each handled by its own object adapter. toJson
 * writes the same five keys back in RESPONSE_NAMES order, with null for any branch that is not
 * set.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.ApprovalPendingResponse3
import app.betting.graphql.CouponPlacementResponse
import app.betting.graphql.FailureResponse3
import app.betting.graphql.LiveDelayPendingResponse2
import app.betting.graphql.SuccessResponse3

object PlaceBetResponseAdapter : ResponseAdapter<CouponPlacementResponse> {
    /**
     * Position in this list matters. For example, "liveDelayPendingResponse" makes selectName
     * return 3, which selects the CouponAdapter branch.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "successResponse",
        "approvalPendingResponse",
        "liveDelayPendingResponse",
        "failureResponse"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponPlacementResponse {
        var __typename: String? = null

        var successResponse: SuccessResponse3? = null

        var approvalPendingResponse: ApprovalPendingResponse3? = null

        var liveDelayPendingResponse: LiveDelayPendingResponse2? = null

        var failureResponse: FailureResponse3? = null

        // The loop stops at the first index outside 0..4. Up to that point, the branches can
        // arrive in any order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> successResponse = Adapters.nullable(Adapters.obj(CouponResultAdapter, false)).fromJson(reader, customScalarAdapters)

                2 -> approvalPendingResponse = Adapters.nullable(Adapters.obj(CouponRefAdapter, false)).fromJson(reader, customScalarAdapters)

                3 -> liveDelayPendingResponse = Adapters.nullable(Adapters.obj(CouponAdapter, false)).fromJson(reader, customScalarAdapters)

                // The failure branch is read with JalveDorErrorsAdapter. As with the other
                // branches, a missing key leaves it null.
                4 -> failureResponse = Adapters.nullable(Adapters.obj(JalveDorErrorsAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Only __typename falls back to f_2.s0. The four branches are passed through as read, so
        // all of them may be null.
        return CouponPlacementResponse(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            successResponse = successResponse,
            approvalPendingResponse = approvalPendingResponse,
            liveDelayPendingResponse = liveDelayPendingResponse,
            failureResponse = failureResponse
        )
    }

    /**
     * Every key is written even when its branch is null, so the output always has five fields. The
     * adapters must match those in fromJson for a round trip to give back the same value.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponPlacementResponse) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("successResponse")
        Adapters.nullable(Adapters.obj(CouponResultAdapter, false)).toJson(writer, customScalarAdapters, value.successResponse)
        writer.name("approvalPendingResponse")
        Adapters.nullable(Adapters.obj(CouponRefAdapter, false)).toJson(writer, customScalarAdapters, value.approvalPendingResponse)
        writer.name("liveDelayPendingResponse")
        Adapters.nullable(Adapters.obj(CouponAdapter, false)).toJson(writer, customScalarAdapters, value.liveDelayPendingResponse)
        writer.name("failureResponse")
        Adapters.nullable(Adapters.obj(JalveDorErrorsAdapter, false)).toJson(writer, customScalarAdapters, value.failureResponse)
    }
}
