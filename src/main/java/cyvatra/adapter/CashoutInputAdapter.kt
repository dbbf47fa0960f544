/*
 * Writes a CashoutRequest as four named fields in a fixed order and refuses to read one.
 * allowCashoutValueChangeDuringLiveDelay is written as its rawValue, amount goes through b_2.d,
 * and betRef and couponRef both go through b_2.a. Each of these calls is given the same writer and
 * customScalarAdapters.
 */
package cyvatra.adapter

import app.graphql.types.CashoutRequest
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CashoutInputAdapter : a_2<CashoutRequest> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): CashoutRequest {
        // d always throws, which makes this adapter write-only.
        throw GraphqlHelpers.illegalStateFor(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: CashoutRequest,
    ) {
        writer.p0("allowCashoutValueChangeDuringLiveDelay")
        writer.value(value.allowCashoutValueChangeDuringLiveDelay.rawValue)
        writer.p0("amount")
        b_2.d.i(writer, customScalarAdapters, value.amount)
        writer.p0("betRef")
        b_2.a.i(writer, customScalarAdapters, value.betRef)
        writer.p0("couponRef")
        b_2.a.i(writer, customScalarAdapters, value.couponRef)
    }
}
