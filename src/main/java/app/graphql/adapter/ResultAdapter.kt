/*
 * Reads and writes a coupon placement result. It carries a __typename and four optional response
 * slots: success, approval pending, live delay pending and failure. Each slot has its own adapter,
 * and d fills whichever keys the reader presents, so several slots or none can be set on one
 * result. Writing emits all four slot keys after __typename, in fieldNames order.
 */
package app.graphql.adapter

import app.betting.graphql.ApprovalPendingResponse2
import app.betting.graphql.FailureResponse2
import app.betting.graphql.LiveDelayPendingResponseTwo
import app.betting.graphql.PbaCouponPlacementResponse1
import app.betting.graphql.SuccessResponse2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object ResultAdapter : a_2<PbaCouponPlacementResponse1> {
  private val fieldNames = listOf(
      "__typename",
      "successResponse",
      "approvalPendingResponse",
      "liveDelayPendingResponse",
      "failureResponse"
  )
  /**
   * Each slot adapter is wrapped with false, and only __typename goes to f_2.s0 when missing. For
   * example, an object carrying only __typename yields a result with all four slots null.
   */
  override fun d(reader: d_2, customScalarAdapters: A_2):
      PbaCouponPlacementResponse1 {
    var __typename: String? = null
    var successResponse: SuccessResponse2? = null
    var approvalPendingResponse: ApprovalPendingResponse2? = null
    var liveDelayPendingResponse: LiveDelayPendingResponseTwo? = null
    var failureResponse: FailureResponse2? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> successResponse = b_2.b(b_2.c(CouponDataAdapter, false)).d(reader,
            customScalarAdapters)
        2 -> approvalPendingResponse = b_2.b(b_2.c(CouponDataAdapter2, false)).d(reader,
            customScalarAdapters)
        // The live-delay slot is read by CouponBetDataAdapter rather than by either of the
        // CouponData adapters used for the two slots above it.
        3 -> liveDelayPendingResponse = b_2.b(b_2.c(CouponBetDataAdapter, false)).d(reader,
            customScalarAdapters)
        4 -> failureResponse = b_2.b(b_2.c(BetErrorsAdapter2, false)).d(reader,
            customScalarAdapters)
        else ->
          return PbaCouponPlacementResponse1(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              successResponse = successResponse,
              approvalPendingResponse = approvalPendingResponse,
              liveDelayPendingResponse = liveDelayPendingResponse,
              failureResponse = failureResponse
          )
      }
    }
  }

  /**
   * p0 is called for every slot whether or not that slot is set on value. This keeps the write
   * sequence fixed at five keys, in fieldNames order.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: PbaCouponPlacementResponse1
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("successResponse")
    b_2.b(b_2.c(CouponDataAdapter, false)).i(writer, customScalarAdapters,
        value.successResponse)
    writer.p0("approvalPendingResponse")
    b_2.b(b_2.c(CouponDataAdapter2, false)).i(writer, customScalarAdapters,
        value.approvalPendingResponse)
    writer.p0("liveDelayPendingResponse")
    b_2.b(b_2.c(CouponBetDataAdapter, false)).i(writer, customScalarAdapters,
        value.liveDelayPendingResponse)
    writer.p0("failureResponse")
    b_2.b(b_2.c(BetErrorsAdapter2, false)).i(writer, customScalarAdapters,
        value.failureResponse)
  }
}
