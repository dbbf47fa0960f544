/*
 * Declares the compiled GraphQL selection for a market's tags: __typename, marketId and the
 * marketTags field. All three are leaves with no child selections.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.MarketTag
import j4.r_2
import j4.t_2

// Fields are built positionally: name, type, alias, conditions, arguments, selections.
internal object MarketTagSelections {
  /**
   * This is a getter rather than a stored value, so it returns marketTagSelections on each read.
   * Declaring it above that list therefore does not read the list before it is initialized.
   */
  val tagSelections get() = marketTagSelections

  val marketTagSelections: List<r_2> = listOf(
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
      // The MarketTag type goes through three wrappers, applied innermost first: t_2.b, then
      // t_2.a, then t_2.b again.
      val listType = MarketTag.Companion.marketTagType()
      val adapterId = t_2.a(t_2.b(listType))
      val type = t_2.b(adapterId)
      val name = "marketTags"
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
  )
}
