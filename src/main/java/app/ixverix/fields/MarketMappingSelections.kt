/*
 * Builds a three-level compiled GraphQL selection: marketCategorySelections selects
 * marketCategories with marketMappingSelections, and that list's marketMappings field selects
 * sortSelections. Lists are declared innermost first because object properties initialize top to
 * bottom and each parent reads its child list while being built. Moving a parent above its child
 * would hand it a null list. Nested fields pass the child list both through
 * ComposeHelpers.fieldArguments and in the selections slot.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MarketCategoryType
import app.graphql.types.StringType
import app.graphql.types.ViewMarketMapping
import j4.r_2
import j4.t_2

// Fields are built positionally: name, type, alias, conditions, arguments, selections.
internal object MarketMappingSelections {
  /**
   * Innermost level: sort entries under each market mapping. Apart from __typename, every field
   * here uses fieldType.
   */
  val sortSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "specifierId"
      val descriptor = ComposeHelpers.fieldType(IdType.scalarType, "specifierId", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // The GraphQL field is literally named type. As in every entry, the field name is passed
      // again as the helper's second argument, so renaming a field means changing both strings.
      val name = "type"
      val descriptor = ComposeHelpers.fieldType(IntType.scalarType, "type", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "sortOrder"
      val descriptor = ComposeHelpers.fieldType(IntType.scalarType, "sortOrder", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
  )

  val marketMappingSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "id"
      val descriptor = ComposeHelpers.notNullFieldType(IdType.scalarType, "id", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "name"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "name", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "englishName"
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "englishName", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "sortOrder"
      val descriptor = ComposeHelpers.fieldType(IntType.scalarType, "sortOrder", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // hasActiveMarkets is the only field here typed by BooleanType.scalarType.namedType()
      // directly instead of through ComposeHelpers.
      val descriptor = BooleanType.scalarType.namedType()
      val name = "hasActiveMarkets"
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // The marketMappings type is the ViewMarketMapping id wrapped by t_2.a; marketCategories
      // below follows the same pattern with MarketCategoryType.
      val adapterId = ViewMarketMapping.typeId.marketMappingType()
      val type = t_2.a(adapterId)
      val name = "marketMappings"
      r_2(
        name,
        type,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(sortSelections, "selections"),
        sortSelections
      )
    },
  )

  /**
   * Outermost list. Its marketCategories field nests marketMappingSelections, which in turn nests
   * sortSelections, so a change to either inner list also changes this selection.
   */
  val marketCategorySelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "id"
      val descriptor = ComposeHelpers.notNullFieldType(IdType.scalarType, "id", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val adapterId = MarketCategoryType.typeId.marketCategoryType()
      val type = t_2.a(adapterId)
      val name = "marketCategories"
      r_2(
        name,
        type,
        null,
        emptyList(),
        ComposeHelpers.fieldArguments(marketMappingSelections, "selections"),
        marketMappingSelections
      )
    },
  )
}
