/*
 * Converts the coupon returned for a coupon reference, GetCouponByCouponRef, between its JSON and
 * object forms. fromResponse walks the object once and routes each key, by its index in
 * RESPONSE_KEYS, either to a scalar adapter or to a list adapter built from BetRefAdapter,
 * FragmentWrapperAdapter, IdentifiedAdapter, BetSelectionAdapter2, BetSelectionAdapter or
 * NodeFragmentAdapter. Any other result from selectName ends the walk. Ten fields are then checked
 * as required, while currency, isPba and systemBetInfo may stay null. toResponse writes all
 * thirteen fields by name in RESPONSE_KEYS order.
 */
package app.graphql.adapter

import app.betting.graphql.Bet5 as Bet
import app.betting.graphql.Selection2 as BetSelection
import app.betting.graphql.SelectionGroup4 as BetSelection2
import app.betting.graphql.Fixture2 as FragmentWrapper
import app.betting.graphql.GetCouponByCouponRef
import app.betting.graphql.Market2
import app.betting.graphql.SystemBetInfo4
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object PlacedCouponAdapter : ResponseAdapter<GetCouponByCouponRef> {
   /**
    * There are thirteen keys, and the when below depends on their order: for example, index 7 is
    * bets and index 12 is systemBetInfo. Inserting a key in the middle shifts every branch after
    * it.
    */
   val RESPONSE_KEYS = listOf("__typename", "couponRef", "requestId", "placedDate", "currency", "couponPlacementStatus", "isPba", "bets", "fixtures", "markets", "selectionGroups", "selections", "systemBetInfo")

   override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
           GetCouponByCouponRef {
      // Every slot starts as null, so the checks after the loop can tell which keys never
      // appeared.
      var _typename: String? = null
      var _couponRef: String? = null
      var _requestId: String? = null
      var _placedDate: String? = null
      var _currency: String? = null
      var _couponPlacementStatus: CouponPlacementStatus? = null
      var _isPba: Boolean? = null
      var _bets: List<Bet>? = null
      var _fixtures: List<FragmentWrapper>? = null
      var _markets: List<Market2>? = null
      var _selectionGroups: List<BetSelection2>? = null
      var _selections: List<BetSelection>? = null
      var _systemBetInfo: SystemBetInfo4? = null
      while (true) {
         when (reader.selectName(RESPONSE_KEYS)) {
            0 -> _typename = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            1 -> _couponRef = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            2 -> _requestId = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            3 -> _placedDate = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
            4 -> _currency = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
            5 -> {
               // The raw status string is matched against CouponPlacementStatus.knownValues. A
               // value outside that set becomes UNKNOWN__ instead of failing, so once this branch
               // has run, the status is never null.
               val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
               _couponPlacementStatus = CouponPlacementStatus.knownValues.find { it.rawValue == rawValue } ?: CouponPlacementStatus.UNKNOWN__
            }
            6 -> _isPba = Adapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
            // Each list item goes through its adapter wrapped by withNullability with true. Only
            // systemBetInfo also gets an outer Adapters.nullable wrapper, which matches the fact
            // that it is the only non-scalar slot left out of the required checks.
            7 -> _bets = Adapters.list(Adapters.withNullability(BetRefAdapter,true)).fromResponse(reader, customScalarAdapters)
            8 -> _fixtures = Adapters.list(Adapters.withNullability(FragmentWrapperAdapter,true)).fromResponse(reader, customScalarAdapters)
            9 -> _markets = Adapters.list(Adapters.withNullability(IdentifiedAdapter,true)).fromResponse(reader, customScalarAdapters)
            10 -> _selectionGroups = Adapters.list(Adapters.withNullability(BetSelectionAdapter2,true)).fromResponse(reader, customScalarAdapters)
            11 -> _selections = Adapters.list(Adapters.withNullability(BetSelectionAdapter,true)).fromResponse(reader, customScalarAdapters)
            12 -> _systemBetInfo = Adapters.nullable(Adapters.withNullability(NodeFragmentAdapter,true)).fromResponse(reader, customScalarAdapters)
            else -> break
         }
      }
      // The checks follow RESPONSE_KEYS order and skip currency, isPba and systemBetInfo. For
      // example, a response missing both requestId and bets reaches f_2.s0 with requestId first.
      if (_typename == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "__typename")
      }
      if (_couponRef == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "couponRef")
      }
      if (_requestId == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "requestId")
      }
      if (_placedDate == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "placedDate")
      }
      // Reached only when the couponPlacementStatus key is absent, because an unrecognised value
      // has already been mapped to UNKNOWN__.
      if (_couponPlacementStatus == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "couponPlacementStatus")
      }
      if (_bets == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "bets")
      }
      if (_fixtures == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "fixtures")
      }
      if (_markets == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "markets")
      }
      if (_selectionGroups == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "selectionGroups")
      }
      if (_selections == null) {
         /**
          * Stop parsing
          */
         f_2.s0(reader, "selections")
      }
      // The nullable slots for currency, isPba and systemBetInfo are passed through as they are,
      // so a key that never appeared yields null in the result.
      return GetCouponByCouponRef(
              typename = _typename,
              couponRef = _couponRef,
              requestId = _requestId,
              placedDate = _placedDate,
              currency = _currency,
              couponPlacementStatus = _couponPlacementStatus,
              isPba = _isPba,
              bets = _bets,
              fixtures = _fixtures,
              markets = _markets,
              selectionGroups = _selectionGroups,
              selections = _selections,
              systemBetInfo = _systemBetInfo
      )
   }

   override fun toResponse(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCouponByCouponRef,
   ) {
      writer.name("__typename")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.typename)
      writer.name("couponRef")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.couponRef)
      writer.name("requestId")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.requestId)
      writer.name("placedDate")
      Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.placedDate)
      writer.name("currency")
      Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.currency)
      writer.name("couponPlacementStatus")
      // The status is written as its rawValue. A status that was read as an unrecognised string
      // was replaced by UNKNOWN__, so that object's rawValue is written, not the original string.
      writer.value(value.couponPlacementStatus.rawValue)
      writer.name("isPba")
      Adapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.isPba)
      writer.name("bets")
      // Each list is written with the same wrapped item adapter that reads it, so the lists keep
      // the same item encoding both ways.
      Adapters.list(Adapters.withNullability(BetRefAdapter,true)).toResponse(writer, customScalarAdapters, value.bets)
      writer.name("fixtures")
      Adapters.list(Adapters.withNullability(FragmentWrapperAdapter,true)).toResponse(writer, customScalarAdapters, value.fixtures)
      writer.name("markets")
      Adapters.list(Adapters.withNullability(IdentifiedAdapter,true)).toResponse(writer, customScalarAdapters, value.markets)
      writer.name("selectionGroups")
      Adapters.list(Adapters.withNullability(BetSelectionAdapter2,true)).toResponse(writer, customScalarAdapters, value.selectionGroups)
      writer.name("selections")
      Adapters.list(Adapters.withNullability(BetSelectionAdapter,true)).toResponse(writer, customScalarAdapters, value.selections)
      writer.name("systemBetInfo")
      Adapters.nullable(Adapters.withNullability(NodeFragmentAdapter,true)).toResponse(writer, customScalarAdapters, value.systemBetInfo)
   }
}
