/*
 * Describes one GraphQL query that takes a fixture ID, a leg count, a user ID and a result limit,
 * and is typed to an SgpPrePacksData result. b() wraps RecommendedSgpPrePacksAdapter for that
 * result. The root field's selections come from RecommendedPrePacksSelections. The operation name
 * and identifier are fixed strings that every instance shares.
 */
package app.betting.graphql

import app.betting.graphql.selections.RecommendedPrePacksSelections
import app.betting.graphql.type.QueryRootType
import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.RecommendedSgpPrePacksAdapter
import app.graphql.util.CompiledFields
import j4.A_2
import j4.T_2
import j4.U_2
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2

data class GetRecommendedPrePacksQuery(
    val fixtureID: String,
    val legs: Int,
    val userId: String,
    val limit: Int,
) : b0_2<SgpPrePacksData> {
    // Root "data" field with its selections
    override fun a(): r_2 {
        val type: U_2 = CompiledFields.checkedType(QueryRootType.type, "data", "name", "type")
        return r_2("data", type, null, emptyList<Any>(), emptyList<Any>(), RecommendedPrePacksSelections.root)
    }

    override fun b(): T_2<SgpPrePacksData> {
        return b_2.c(RecommendedSgpPrePacksAdapter, false)
    }

    override fun c(): String {
        return DOCUMENT.a()
    }

    /**
     * Emits the four variables in a fixed order: fixtureID, legs, userId, limit. Each name goes to
     * p0 before its value is passed through the b_2 adapter that matches its type.
     */
    override fun d(writer: e_2, customScalarAdapters: A_2) {
        writer.p0("fixtureID")
        b_2.a.i(writer, customScalarAdapters, fixtureID) // StringAdapter
        writer.p0("legs")
        b_2.b.i(writer, customScalarAdapters, legs) // IntAdapter
        writer.p0("userId")
        b_2.a.i(writer, customScalarAdapters, userId) // StringAdapter
        writer.p0("limit")
        b_2.b.i(writer, customScalarAdapters, limit) // IntAdapter
    }

    /**
     * This constant is the same for all instances and does not vary with the variable values.
     */
    override fun id(): String {
        return "761e6991d9cbb02350b73aa7a955bab681841a5763d66839e27b2ac9c8073061"
    }

    override fun name(): String {
        return "getRecommendedPrePacks"
    }

    companion object {
        @JvmField
        val DOCUMENT = LiveStreamOperationCompanion(29, 0)
    }
}
