/*
 * Builds the three-field selection for a cashout: __typename, cashoutValue and cashoutStatus.
 * BetFields reads this list as the children of its Cashout inline fragment.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.LongType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1
import j4.r_2
import j4.t_2

object CashoutFields {
    val cashoutFields: List<r_2>

    init { // Cashout selection set
        val cashoutDefTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        val cashoutDefCashoutvalue = ComposeHelpers.providerToSpec(LongType.scalarType,
            "cashoutValue", "name", "type")
        // cashoutStatus uses the status enum's type wrapped by t_2.b, while cashoutValue goes
        // through providerToSpec on the Long scalar.
        val cashoutDefCashoutStatus = t_2.b(CashoutStatus1.Companion.type)
        val cashoutValueField = r_2(
            "cashoutValue",
            cashoutDefCashoutvalue, null, emptyList(), emptyList(), emptyList()
        )
        val cashoutStatusField = r_2(
            "cashoutStatus",
            cashoutDefCashoutStatus, null, emptyList(), emptyList(), emptyList()
        )
        val typenameField = r_2(
            "__typename",
            cashoutDefTypename, null, emptyList(), emptyList(), emptyList()
        )
        // The entries keep this order, with __typename first even though it is built last.
        cashoutFields = listOf(typenameField, cashoutValueField, cashoutStatusField)
    }
}
