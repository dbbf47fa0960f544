/*
 * Defines the getCouponByRef operation, with couponRef and token as its two required string
 * variables. id returns a fixed id string, name returns the operation name and c returns the
 * document text held by the companion object. d writes the variables, while b and a supply the
 * response adapter and the root field selections, which come from GetCouponByCouponRefAdapter and
 * CouponQueryFields.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.GetCouponByCouponRefAdapter
import app.graphql.types.QueryArguments
import app.matchday.query.CouponQueryFields
import j4.A_2
import j4.T_2
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import app.net.codec.a_2

data class GetCouponByRefQuery(
    val couponRef: String,
    val token: String
) : b0_2<CouponByRefData> {
    override fun id(): String {
        return "30a97407169313c7de1a5395c845790afe7a502b6433d7068a09881104c1c8bb"
    }

    override fun c(): String {
        return document.operationDocument()
    }

    override fun name(): String {
        return "getCouponByRef"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: A_2
    ) {
        writer.p0("couponRef")
        // One string adapter instance serves both variables, and each value follows its key name
        // in the order couponRef, then token.
        val stringAdapter: a_2<String> = b_2.a
        stringAdapter.i(writer, customScalarAdapters, this.couponRef)
        writer.p0("token")
        stringAdapter.i(writer, customScalarAdapters, this.token)
    }

    override fun b(): T_2<CouponByRefData> {
        return b_2.c(GetCouponByCouponRefAdapter, false)
    }

    override fun a(): r_2 {
        return r_2("data", QueryArguments.type, null, emptyList(), emptyList(), CouponQueryFields.getCouponByCouponRefSelections)
    }

    companion object {
        @JvmField
        val document: LiveStreamOperationCompanion = LiveStreamOperationCompanion(12, 0)
    }
}
