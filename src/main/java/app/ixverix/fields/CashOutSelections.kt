/*
 * Declares, as one fixed list, the compiled GraphQL selection for a cash-out payload: the object's
 * __typename, its marketId and its cashOutStatus. Each entry is a leaf field with no alias,
 * conditions, arguments or child selections.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import j4.r_2
import j4.t_2

// Fields are built positionally: name, type, alias, conditions, arguments, selections.
internal object CashOutSelections {
  val cashOutSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "marketId"
      val descriptor = ComposeHelpers.notNullFieldType(IdType.scalarType, "marketId", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "cashOutStatus"
      // Unlike the two fields above, cashOutStatus takes its type from the CashOutStatus companion
      // and passes it through t_2.b instead of a ComposeHelpers call.
      val descriptor = t_2.b(CashOutStatus.Companion.cashOutStatusType())
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
  )
}
