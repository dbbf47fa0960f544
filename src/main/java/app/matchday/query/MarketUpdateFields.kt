/*
 * Declares the selection tree for a fixtureMarketUpdates root entry, which takes fixtureId,
 * subscriptionId and tenant variables. Its result is split by __typename into eight kinds: market
 * added, deleted, status, tags and updated, plus selection cash-out status, odds and status. Six
 * kinds wrap a single type-condition entry whose selections come from other field objects, and
 * updateResponseTypes places that wrapper inside a second entry with the same type name.
 * Properties initialize in declaration order, so each list must sit below every list it reads.
 * Market payloads reuse MatchdayFields.marketFields through two wrappers that differ only in the
 * third argument given to j4.s_2.
 */
package app.matchday.query

import app.ixverix.fields.CashOutFields
import app.ixverix.fields.MarketFixtureFields
import app.ixverix.fields.MarketTagSelections
import app.ixverix.fields.MarketUpdateSelections
import app.ixverix.fields.MatchdayFields
import app.ixverix.fields.OddsFields
import app.ixverix.fields.StatusFields
import app.compose.helpers.emptyListChecked
import app.compose.helpers.emptyLists
import app.compose.helpers.notNullTypeOf
import app.compose.helpers.singletonListOf
import app.compose.helpers.variableOf
import app.graphql.types.FixtureMarketUpdateDef
import app.graphql.types.FixtureMarketUpdatesArguments
import app.graphql.types.FixtureUpdateDef
import app.graphql.types.IdType
import app.graphql.types.MarketType2 as MarketType
import app.graphql.types.StringType
import com.apollographql.apollo.api.CompiledSelection

object MarketUpdateFields {

  /**
   * Nested under the market entry of marketFields, and reached that way through MarketAddedUpdate.
   * It passes emptyList() as the third argument, where marketUpdateFields passes emptyListChecked
   * of the same list.
   */
  val marketFragment: List<CompiledSelection> = listOf(
    j4.r_2("__typename", notNullTypeOf(StringType.companion, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.s_2(
      "Market",
      singletonListOf("Market", "Market", "typeCondition", "possibleTypes"),
      emptyList(),
      MatchdayFields.marketFields,
    ),
  )

  /**
   * fixtureId and marketId, plus a market object whose selections, marketFragment, appear both raw
   * and through emptyListChecked; this list must stay below marketFragment.
   */
  val marketFields: List<j4.r_2> = listOf(
    j4.r_2("fixtureId", notNullTypeOf(IdType.companion, "fixtureId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("marketId", notNullTypeOf(IdType.companion, "marketId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("market", j4.t_2.b(MarketType.companion.objectType()), null, emptyList(), emptyListChecked(marketFragment, "selections"), marketFragment),
  )

  /**
   * Puts MarketFixtureFields.fields under a MarketDeletedUpdate condition. updateResponseTypes
   * places this list inside another MarketDeletedUpdate entry, so the condition appears twice on
   * the path.
   */
  val marketDeletedFragment: List<j4.s_2> = listOf(
    j4.s_2(
      "MarketDeletedUpdate",
      singletonListOf("MarketDeletedUpdate", "MarketDeletedUpdate", "typeCondition", "possibleTypes"),
      emptyList(),
      MarketFixtureFields.fields,
    ),
  )

  /**
   * Same nesting as marketDeletedFragment, with selections from
   * MarketUpdateSelections.updatedMarketSelections.
   */
  val marketStatusFragment: List<j4.s_2> = listOf(
    j4.s_2(
      "MarketStatusUpdate",
      singletonListOf("MarketStatusUpdate", "MarketStatusUpdate", "typeCondition", "possibleTypes"),
      emptyList(),
      MarketUpdateSelections.updatedMarketSelections,
    ),
  )

  /**
   * Same nesting again, with selections from MarketTagSelections.tagSelections.
   */
  val marketTagsFragment: List<j4.s_2> = listOf(
    j4.s_2(
      "MarketTagsUpdate",
      singletonListOf("MarketTagsUpdate", "MarketTagsUpdate", "typeCondition", "possibleTypes"),
      emptyList(),
      MarketTagSelections.tagSelections,
    ),
  )

  /**
   * Same __typename and Market entries as marketFragment over MatchdayFields.marketFields,
   * differing only in the emptyListChecked third argument; MarketUpdatedUpdate reaches it through
   * marketFieldRef.
   */
  val marketUpdateFields: List<CompiledSelection> = listOf(
    j4.r_2("__typename", notNullTypeOf(StringType.companion, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.s_2(
      "Market",
      singletonListOf("Market", "Market", "typeCondition", "possibleTypes"),
      emptyListChecked(MatchdayFields.marketFields, "selections"),
      MatchdayFields.marketFields,
    ),
  )

  /**
   * A MarketUpdatedUpdate carries only the market object, without the fixtureId and marketId that
   * marketFields places beside it.
   */
  val marketFieldRef: List<j4.r_2> = listOf(
    j4.r_2("market", j4.t_2.b(MarketType.companion.objectType()), null, emptyList(), emptyListChecked(marketUpdateFields, "selections"), marketUpdateFields),
  )

  /**
   * Same double nesting, with selections from CashOutFields.cashOutFields.
   */
  val selectionCashOutFragment: List<j4.s_2> = listOf(
    j4.s_2(
      "SelectionCashOutStatusUpdate",
      singletonListOf("SelectionCashOutStatusUpdate", "SelectionCashOutStatusUpdate", "typeCondition", "possibleTypes"),
      emptyList(),
      CashOutFields.cashOutFields,
    ),
  )

  /**
   * Same double nesting, with selections from OddsFields.oddsSelectionFields.
   */
  val selectionOddsFragment: List<j4.s_2> = listOf(
    j4.s_2(
      "SelectionOddsUpdate",
      singletonListOf("SelectionOddsUpdate", "SelectionOddsUpdate", "typeCondition", "possibleTypes"),
      emptyList(),
      OddsFields.oddsSelectionFields,
    ),
  )

  /**
   * Same double nesting, with selections from StatusFields.statusFields.
   */
  val selectionStatusFragment: List<j4.s_2> = listOf(
    j4.s_2(
      "SelectionStatusUpdate",
      singletonListOf("SelectionStatusUpdate", "SelectionStatusUpdate", "typeCondition", "possibleTypes"),
      emptyList(),
      StatusFields.statusFields,
    ),
  )

  /**
   * __typename comes first, then the eight kinds. Each entry passes its selection list twice, raw
   * as the last argument and through emptyListChecked as the third, and repeats the type name in
   * both singletonListOf slots. A new kind needs an entry here plus its own list declared above
   * this property.
   */
  val updateResponseTypes: List<CompiledSelection> = listOf(
    j4.r_2("__typename", notNullTypeOf(StringType.companion, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.s_2(
      "MarketAddedUpdate",
      singletonListOf("MarketAddedUpdate", "MarketAddedUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(marketFields, "selections"),
      marketFields,
    ),
    j4.s_2(
      "MarketDeletedUpdate",
      singletonListOf("MarketDeletedUpdate", "MarketDeletedUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(marketDeletedFragment, "selections"),
      marketDeletedFragment,
    ),
    j4.s_2(
      "MarketStatusUpdate",
      singletonListOf("MarketStatusUpdate", "MarketStatusUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(marketStatusFragment, "selections"),
      marketStatusFragment,
    ),
    j4.s_2(
      "MarketTagsUpdate",
      singletonListOf("MarketTagsUpdate", "MarketTagsUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(marketTagsFragment, "selections"),
      marketTagsFragment,
    ),
    j4.s_2(
      "MarketUpdatedUpdate",
      singletonListOf("MarketUpdatedUpdate", "MarketUpdatedUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(marketFieldRef, "selections"),
      marketFieldRef,
    ),
    j4.s_2(
      "SelectionCashOutStatusUpdate",
      singletonListOf("SelectionCashOutStatusUpdate", "SelectionCashOutStatusUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(selectionCashOutFragment, "selections"),
      selectionCashOutFragment,
    ),
    j4.s_2(
      "SelectionOddsUpdate",
      singletonListOf("SelectionOddsUpdate", "SelectionOddsUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(selectionOddsFragment, "selections"),
      selectionOddsFragment,
    ),
    j4.s_2(
      "SelectionStatusUpdate",
      singletonListOf("SelectionStatusUpdate", "SelectionStatusUpdate", "typeCondition", "possibleTypes"),
      emptyListChecked(selectionStatusFragment, "selections"),
      selectionStatusFragment,
    ),
  )

  /**
   * argumentsList binds the three variables in the order fixtureId, subscriptionId, tenant. It
   * null-checks updateResponseTypes but keeps only the arguments, and the same list is then passed
   * last as the selections.
   */
  val fixtureMarketUpdatesFields: List<j4.r_2> = listOf(
    j4.r_2(
      "fixtureMarketUpdates",
      j4.t_2.b(
        when (FixtureMarketUpdateDef.companion.kind) {
          // Only a kind of exactly 1 picks FixtureMarketUpdateDef.type; any other value falls
          // through to FixtureUpdateDef.type.
          1 -> FixtureMarketUpdateDef.type
          else -> FixtureUpdateDef.type
        }
      ),
      null,
      emptyLists(),
      argumentsList(
        arrayOf(
          j4.n_2(FixtureMarketUpdatesArguments.fixtureId, j4.Y_2(variableOf(FixtureMarketUpdatesArguments.fixtureId, "definition", "fixtureId"))),
          j4.n_2(FixtureMarketUpdatesArguments.subscriptionId, j4.Y_2(variableOf(FixtureMarketUpdatesArguments.subscriptionId, "definition", "subscriptionId"))),
          j4.n_2(FixtureMarketUpdatesArguments.tenant, j4.Y_2(variableOf(FixtureMarketUpdatesArguments.tenant, "definition", "tenant"))),
        ),
        "arguments",
        updateResponseTypes,
        "selections",
      ),
      updateResponseTypes,
    ),
  )

    /** The name the operations use for [fixtureMarketUpdatesFields]. */
    val root get() = fixtureMarketUpdatesFields
}
