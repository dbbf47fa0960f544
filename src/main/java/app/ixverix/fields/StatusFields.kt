/*
 * Holds one flat selection list for a selection's status: a non-null String __typename, non-null
 * ID marketId and selectionId, and status typed from Status through t_2.b, with no nested fields.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import j4.r_2
import j4.t_2

object StatusFields {
    /**
     * Its first three entries match CashOutFields.cashOutFields; only the last field's name and
     * type differ.
     */
    @JvmField
    val statusFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("marketId", ComposeHelpers.notNullType(IdType.type, "marketId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("selectionId", ComposeHelpers.notNullType(IdType.type, "selectionId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("status", t_2.b(Status.type), null, emptyList(), emptyList(), emptyList())
    )
}
