/*
 * Converts a coupon placement result into CouponPlacementResponse2 and back. The JSON object
 * carries __typename plus four optional branches: success, approval pending, live delay pending
 * and failure. fromJson fills whichever branches appear and leaves the rest null. toJson writes
 * all five keys every time, passing null branches through the nullable wrappers.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.ApprovalPendingResponse3 as ApprovalPendingResponse4
import app.betting.graphql.CouponPlacementResponse2
import app.betting.graphql.FailureResponse
import app.betting.graphql.LiveDelayPendingResponse3
import app.betting.graphql.SuccessResponse

/**
 * Has the same five keys as PlaceBetResponseAdapter but its own nested adapters. The failure
 * member uses PbaJalveDorErrorsAdapter.
 */
object JalveDorResponseAdapter : ResponseAdapter<CouponPlacementResponse2> {
    /**
     * selectName returns a position in this list. So 0 selects the __typename case and 4 the
     * failureResponse case in the when below.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "successResponse",
        "approvalPendingResponse",
        "liveDelayPendingResponse",
        "failureResponse"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponPlacementResponse2 {
        var __typename: String? = null

        var successResponse: SuccessResponse? = null

        var approvalPendingResponse: ApprovalPendingResponse4? = null

        var liveDelayPendingResponse: LiveDelayPendingResponse3? = null

        var failureResponse: FailureResponse? = null

        // Keys may arrive in any order. If a key is seen twice, the later value wins, because each
        // case simply overwrites its local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // Each branch is wrapped in nullable, and its local starts as null. A branch whose
                // key never appears therefore ends up null.
                1 -> successResponse = Adapters.nullable(Adapters.obj(CouponResultAdapter2, false)).fromJson(reader, customScalarAdapters)

                2 -> approvalPendingResponse = Adapters.nullable(Adapters.obj(CouponRefAdapter2, false)).fromJson(reader, customScalarAdapters)

                3 -> liveDelayPendingResponse = Adapters.nullable(Adapters.obj(CouponAdapter2, false)).fromJson(reader, customScalarAdapters)

                4 -> failureResponse = Adapters.nullable(Adapters.obj(PbaJalveDorErrorsAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Only __typename has a fallback. Nothing here checks how many branches are set, so a
        // response with zero or several non-null branches is built as it stands.
        return CouponPlacementResponse2(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            successResponse = successResponse,
            approvalPendingResponse = approvalPendingResponse,
            liveDelayPendingResponse = liveDelayPendingResponse,
            failureResponse = failureResponse
        )
    }

    /**
     * The nested adapters used here must be the same ones used in fromJson, so that a written
     * value reads back into the same CouponPlacementResponse2.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponPlacementResponse2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("successResponse")
        Adapters.nullable(Adapters.obj(CouponResultAdapter2, false)).toJson(writer, customScalarAdapters, value.successResponse)
        writer.name("approvalPendingResponse")
        Adapters.nullable(Adapters.obj(CouponRefAdapter2, false)).toJson(writer, customScalarAdapters, value.approvalPendingResponse)
        writer.name("liveDelayPendingResponse")
        Adapters.nullable(Adapters.obj(CouponAdapter2, false)).toJson(writer, customScalarAdapters, value.liveDelayPendingResponse)
        writer.name("failureResponse")
        Adapters.nullable(Adapters.obj(PbaJalveDorErrorsAdapter, false)).toJson(writer, customScalarAdapters, value.failureResponse)
    }
}
