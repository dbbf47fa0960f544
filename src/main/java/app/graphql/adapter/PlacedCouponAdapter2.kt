/*
 * Converts a placed-coupon response into PlacedCoupon and back, delegating each nested list to its
 * element adapter (BetRefAdapter2, TeamWrapperAdapter, IdentifiedNodeAdapter,
 * SelectionGroupOddsAdapter, SelectionAdapter) and systemBetInfo to EventWrapperAdapter. fromJson
 * collects thirteen locals in one pass over the object's names, then assembles the model, filling
 * absent required fields through f_2.s0. toJson writes the thirteen names back in RESPONSE_NAMES
 * order. The placement status is the only field decoded by hand instead of through an adapter.
 */
package app.graphql.adapter

import app.betting.graphql.CouponBetRef as BetRef
import app.betting.graphql.Market22 as IdentifiedNode
import app.betting.graphql.PlacedCoupon
import app.betting.graphql.CouponSelectionAlt as Selection3
import app.betting.graphql.CouponSelectionGroup as SelectionGroupOddsEntry
import app.betting.graphql.SystemBetWrapper as SystemBetInfo2
import app.betting.graphql.TeamWrapper
import app.flow.ReaderUtils
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2

object PlacedCouponAdapter2: ResponseAdapter<PlacedCoupon> {
  /**
   * Indices 0 to 12 of this list match the when branches in fromJson, so inserting a name anywhere
   * but the end shifts every later branch.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "couponRef",
    "requestId",
    "placedDate",
    "currency",
    "couponPlacementStatus",
    "isPba",
    "bets",
    "fixtures",
    "markets",
    "selectionGroups",
    "selections",
    "systemBetInfo",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlacedCoupon {
    var typename: String? = null
    var couponRef: String? = null
    var requestId: String? = null
    var placedDate: String? = null
    var currency: String? = null
    var couponPlacementStatus: CouponPlacementStatus? = null
    var isPba: Boolean? = null
    var bets: List<BetRef>? = null
    var fixtures: List<TeamWrapper>? = null
    var markets: List<IdentifiedNode>? = null
    var selectionGroups: List<SelectionGroupOddsEntry>? = null
    var selections: List<Selection3>? = null
    var systemBetInfo: SystemBetInfo2? = null

    // Each branch overwrites its local, so a name seen twice keeps its last value. The loop stops
    // at the first selectName result outside 0..12.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> couponRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> requestId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> placedDate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> currency = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // The status arrives as a plain string and is matched against the enum's raw values
          // below, not read through a generated enum adapter.
          val value = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")

          // Raw values this client does not know map to UNKNOWN__.
          couponPlacementStatus = CouponPlacementStatus.allValues.find { it.rawValue == value }
            ?: CouponPlacementStatus.UNKNOWN__
        }
        6 -> isPba = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> bets = Adapters.list(Adapters.withNullability(BetRefAdapter2, true)).fromJson(reader, customScalarAdapters)
        8 -> fixtures = Adapters.list(Adapters.withNullability(TeamWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
        9 -> markets = Adapters.list(Adapters.withNullability(IdentifiedNodeAdapter, true)).fromJson(reader, customScalarAdapters)
        10 -> selectionGroups =
          Adapters.list(Adapters.withNullability(SelectionGroupOddsAdapter, true)).fromJson(reader, customScalarAdapters)
        11 -> selections = Adapters.list(Adapters.withNullability(SelectionAdapter, true)).fromJson(reader, customScalarAdapters)
        // Unlike the five lists above, systemBetInfo is also wrapped in Adapters.nullable, so a
        // JSON null here leaves the local null.
        12 -> systemBetInfo = Adapters.nullable((Adapters.withNullability(EventWrapperAdapter, true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields are __typename, couponRef, requestId, placedDate, couponPlacementStatus and
    // the five lists; any that was never read takes its value from f_2.s0 with the reader and the
    // field name. currency, isPba and systemBetInfo have no fallback and stay null when absent.
    // Once index 5 has been read, the status is never null, because unmatched strings have already
    // become UNKNOWN__.
    return PlacedCoupon(
        typename = typename ?: f_2.s0(reader, "__typename"),
        couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
        requestId = requestId ?: f_2.s0(reader, "requestId"),
        placedDate = placedDate ?: f_2.s0(reader, "placedDate"),
        currency = currency,
        couponPlacementStatus = couponPlacementStatus ?: f_2.s0(reader, "couponPlacementStatus"),
        isPba = isPba,
        bets = bets ?: f_2.s0(reader, "bets"),
        fixtures = fixtures ?: f_2.s0(reader, "fixtures"),
        markets = markets ?: f_2.s0(reader, "markets"),
        selectionGroups = selectionGroups ?: f_2.s0(reader, "selectionGroups"),
        selections = selections ?: f_2.s0(reader, "selections"),
        systemBetInfo = systemBetInfo
    )
  }

  /**
   * Every field is written, nulls included, so the output always carries all thirteen names, using
   * the same element adapters as fromJson.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PlacedCoupon) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("couponRef")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.couponRef)

    writer.name("requestId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.requestId)

    writer.name("placedDate")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.placedDate)

    writer.name("currency")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("couponPlacementStatus")
    // The enum goes out as its rawValue, so a status read as UNKNOWN__ is written as that
    // constant's rawValue and not as the string originally received.
    writer.value(value.couponPlacementStatus.rawValue)

    writer.name("isPba")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPba)

    writer.name("bets")
    Adapters.list(Adapters.withNullability(BetRefAdapter2, true)).toJson(writer, customScalarAdapters, value.bets)

    writer.name("fixtures")
    Adapters.list(Adapters.withNullability(TeamWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.fixtures)

    writer.name("markets")
    Adapters.list(Adapters.withNullability(IdentifiedNodeAdapter, true)).toJson(writer, customScalarAdapters, value.markets)

    writer.name("selectionGroups")
    Adapters.list(Adapters.withNullability(SelectionGroupOddsAdapter, true)).toJson(writer, customScalarAdapters, value.selectionGroups)

    writer.name("selections")
    Adapters.list(Adapters.withNullability(SelectionAdapter, true)).toJson(writer, customScalarAdapters, value.selections)

    writer.name("systemBetInfo")
    Adapters.nullable((Adapters.withNullability(EventWrapperAdapter, true))).toJson(writer, customScalarAdapters, value.systemBetInfo)
  }
}
