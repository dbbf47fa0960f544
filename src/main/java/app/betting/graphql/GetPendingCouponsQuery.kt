/*
 * Describes the getPendingCoupons operation, which takes one token variable and turns its result
 * into PendingCouponsData through PendingCouponsAdapter. The root data field uses the
 * PendingCouponsSelections.__pendingCouponsRoot selection set. c returns the document text from
 * the shared companion, and id returns a fixed string.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.PendingCouponsAdapter
import app.graphql.types.QueryArguments
import app.matchday.query.PendingCouponsSelections

data class GetPendingCouponsQuery(
    val token: String
) : j4.b0_2<PendingCouponsData> {
    override fun name(): String = "getPendingCoupons"
    override fun c(): String = DOCUMENT.document()
    override fun id(): String = OPERATION_ID

    /**
     * The token is written under the name token in every call with no presence check, so a token
     * value must always be supplied.
     */
    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        writer.p0("token")
        j4.b_2.a.i(writer, customScalarAdapters, token)
    }

    override fun a(): j4.r_2 = j4.r_2(
        "data",
        ComposeHelpers.lazyToAdapter(QueryArguments.filterTypeAdapter, "data", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        PendingCouponsSelections.__pendingCouponsRoot
    )

    override fun b(): j4.T_2<PendingCouponsData> = j4.b_2.c(PendingCouponsAdapter, false)

    companion object {
        @JvmField
        val DOCUMENT = LiveStreamOperationCompanion(25, 0)
        private const val OPERATION_ID = "6a6b37dc62fd6a28c590c1242e90602324540912f31d2d8ec2fc8151ad4a579d"
    }
}
