/*
 * Describes the getCouponHistory query operation: it holds the four variables and exposes a
 * response adapter built from CouponHistoryQueryAdapter, the operation document, a fixed id and a
 * root field description. d writes the variables to the given writer in the order historyFilter,
 * betStatuses, first, after, and checks each Optional value before writing it. The document text
 * is not held by the query; it comes from the shared operationCompanion. The root field returned
 * by a is typed through QueryType and carries the generated CouponHistorySelections.
 */
package app.betting.graphql

import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.CouponHistoryQueryAdapter
import app.graphql.companion.OperationCompanion
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import app.graphql.types.HistoryFilter
import app.graphql.types.QueryType
import app.matchday.query.CouponHistorySelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.BetStatusAdapter
import cyvatra.adapter.HistoryFilterAdapter

/**
 * historyFilter and first are always sent; betStatuses and after are Optional values and are written
 * only when they are Y_2 instances.
 */
class GetCouponHistoryQuery(
    val historyFilter: HistoryFilter,
    val betStatuses: Optional<List<BetStatus>>,
    val first: Int,
    val after: Optional<String?>
) : b0_2<CouponHistoryData> {
    override fun b(): T_2<CouponHistoryData> =
        b_2.c(CouponHistoryQueryAdapter, false)

    override fun c(): String = operationCompanion.document()

    override fun d(
        writer: e_2,
        customScalarAdapters: A_2
    ) {
        // Each variable is written as its name through p0, followed by its value; historyFilter
        // goes through HistoryFilterAdapter.
        writer.p0("historyFilter")
        b_2.c(HistoryFilterAdapter, false).i(
            writer,
            customScalarAdapters,
            historyFilter
        )
        // Optional variables are only written when a value is present
        if (betStatuses is Y_2) {
            writer.p0("betStatuses")
            // BetStatusAdapter is wrapped by four nested b_2 calls, and the resulting adapter
            // receives the whole Optional betStatuses, not an unwrapped list.
            b_2.d(
                b_2.b(
                    b_2.a(
                        b_2.b(
                            BetStatusAdapter
                        )
                    )
                )
            ).b(
                writer, customScalarAdapters,
                betStatuses
            )
        }
        writer.p0("first")
        // first is a plain Int and is written on every call, so 0 is sent as 0 rather than left
        // out.
        b_2.b.i(writer, customScalarAdapters, first)
        // If after is not a Y_2 instance, neither its name nor a value is written, so the key is
        // absent from the variables.
        if (after is Y_2) {
            writer.p0("after")
            b_2.d(b_2.e).b(
                writer,
                customScalarAdapters,
                after
            )
        }
    }

    override fun name(): String = "getCouponHistory"

    override fun id(): String = "54234800372095ea76a6d42741150518e9b54ef26aa0c1cbc0fca31a3be4d4fc"

    // Root "data" field typed by the query root type, with the generated selections
    override fun a(): r_2 {
        // The field type is looked up on QueryType.type under the names data, name and type, then
        // passed to r_2 together with null, two empty lists and CouponHistorySelections.root.
        val type = ComposeHelpers.checkedFieldType(QueryType.type, "data", "name", "type")
        return r_2("data", type, null, emptyList(), emptyList(), CouponHistorySelections.root)
    }

    /**
     * Equality covers all four variables, so two queries with the same filter but different after
     * values are different operations.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCouponHistoryQuery) return false
        if (historyFilter != other.historyFilter) return false
        if (betStatuses != other.betStatuses) return false
        if (first != other.first) return false
        if (after != other.after) return false
        return true
    }

    override fun hashCode(): Int {
        // The Optional fields are hashed as whole wrappers, and first is added as its raw Int. For
        // example, if the filter hashes to 1, both Optional values hash to 0 and first is 20, the
        // result is 31, then 981, then 30411.
        var result = historyFilter.hashCode()
        result = 31 * result + betStatuses.hashCode()
        result = 31 * result + first
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCouponHistoryQuery(historyFilter=$historyFilter, betStatuses=$betStatuses, first=$first, after=$after)"
    }

    companion object {
        // Shared companion that supplies this operation's document
        @JvmField
        val operationCompanion = OperationCompanion(13, 0)
    }
}
