/*
 * Declares the compiled GraphQL selection for a market update: marketId, status and an
 * updatedMarket object. The updatedMarket children are marketSelections, which is a __typename
 * field plus a Market fragment. marketSelections is declared first because updatedMarketSelections
 * reads it while the object initializes top to bottom.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.MarketType2 as MarketType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

// Fields are built positionally: name, type, alias, conditions, arguments, selections.
internal object MarketUpdateSelections {
  /**
   * Typed CompiledSelection because it mixes the __typename field with a Market fragment. The fragment's fields
   * come from MatchdayFields.marketFields, built on first access to that object.
   */
  val marketSelections: List<CompiledSelection> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // The type condition and the possible types both name Market, and the fragment's third
      // argument is left empty.
      val typeCondition = "Market"
      val possibleTypes = ComposeHelpers.fragmentPossibleTypes("Market", "Market", "typeCondition", "possibleTypes")
      s_2(typeCondition, possibleTypes, emptyList(), MatchdayFields.marketFields)
    },
  )

  val updatedMarketSelections: List<r_2> = listOf(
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
      val name = "status"
      // status uses the Status companion type passed through t_2.b, the same shape as
      // cashOutStatus.
      val descriptor = t_2.b(Status.Companion.statusType())
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // updatedMarket is typed by objectFieldType over MarketType2, imported here as MarketType.
      // It passes marketSelections both as its arguments and as its selections.
      val adapterId = ComposeHelpers.objectFieldType(MarketType.typeId, "updatedMarket", "name", "type")
      val name = "updatedMarket"
      r_2(
        name,
        adapterId,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(marketSelections, "selections"),
        marketSelections
      )
    },
  )
}
