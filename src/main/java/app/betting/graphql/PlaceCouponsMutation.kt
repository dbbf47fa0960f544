/*
 * Defines the placeCoupons mutation around one CouponPlacementRequest variable. It supplies the
 * operation name, a fixed identifier and the document text, the root field, an adapter typed for
 * PlaceCouponData, and writes the request as its only variable.
 */
package app.betting.graphql

import app.compose.helpers.ComposeHelpers
import app.graphql.adapter.PlaceCouponAdapter
import app.graphql.companion.OperationCompanion
import app.graphql.types.CouponPlacementRequest
import app.graphql.types.MutationSchema
import app.matchday.query.CouponPlacementSelections
import cyvatra.adapter.PlaceBetsInputAdapter

data class PlaceCouponsMutation(val couponPlacementRequest: CouponPlacementRequest) : j4.Q_2<PlaceCouponData> {

    /**
     * Looks up the type of the mutation root and pairs it with CouponPlacementSelections' root
     * selections under the field name data.
     */
    override fun a(): j4.r_2 {
        val type = ComposeHelpers.requireFieldType(MutationSchema.type, "data", "name", "type")
        return j4.r_2("data", type, null, emptyList(), emptyList(), CouponPlacementSelections.rootSelections)
    }

    override fun b(): j4.T_2<PlaceCouponData> = j4.b_2.c(PlaceCouponAdapter, false)

    /**
     * The text comes from the shared companion, so every instance returns the same document.
     */
    override fun c(): String = operationCompanion.document()

    /**
     * Passes the key couponPlacementRequest to the writer, then serializes the request through
     * PlaceBetsInputAdapter with the same custom scalar adapters.
     */
    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        writer.p0("couponPlacementRequest")
        j4.b_2.c(PlaceBetsInputAdapter, false).i(writer, customScalarAdapters, couponPlacementRequest)
    }

    override fun id(): String = "3d12e343fbff2147904e97debec718179aedccf9d78bd9ce0155cc20b304ccef"

    override fun name(): String = "placeCoupons"

    companion object {
        @JvmField
        val operationCompanion: OperationCompanion = OperationCompanion(5, 0)
    }
}
