/*
 * Holds one flat selection list for cash-out data: a non-null String __typename, non-null ID
 * marketId and selectionId, and cashOutStatus typed from CashOutStatus through t_2.b.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import j4.r_2
import j4.t_2

object CashOutFields {
    @JvmField
    val cashOutFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("marketId", ComposeHelpers.notNullType(IdType.type, "marketId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("selectionId", ComposeHelpers.notNullType(IdType.type, "selectionId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("cashOutStatus", t_2.b(CashOutStatus.type), null, emptyList(), emptyList(), emptyList())
    )
}
