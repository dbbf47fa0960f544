/*
 * Reads and writes a Coupon2 as JSON: its identifiers, placement status, isPba flag, the lists of
 * bets, fixtures, markets, selection groups and selections, and optional system-bet info. fromJson
 * collects each key into a nullable local by its index in RESPONSE_NAMES and converts the status
 * string to a CouponPlacementStatus constant. It then builds Coupon2, sending every required field
 * that stayed null through f_2.s0. toJson writes all thirteen keys in list order and reuses the
 * same element adapters, so the two directions stay symmetric.
 */
package app.graphql.adapter

import app.betting.graphql.Coupon2
import app.betting.graphql.SystemBetInfoHolder
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object PlacedCouponAdapter4 : Adapter<Coupon2> {
    /**
     * Positions 0 to 12 select the when branches below. For example, "isPba" sits at index 6, so
     * selectName returning 6 routes to the NullableBooleanAdapter branch. Inserting a name without
     * renumbering the branches would send values to the wrong locals.
     */
    val RESPONSE_NAMES = listOf("__typename", "couponRef", "requestId", "placedDate", "currency", "couponPlacementStatus", "isPba", "bets", "fixtures", "markets", "selectionGroups", "selections", "systemBetInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coupon2 {
        var __typename: String? = null
        var couponRef: String? = null
        var requestId: String? = null
        var placedDate: String? = null
        var currency: String? = null
        var couponPlacementStatus: CouponPlacementStatus? = null
        var isPba: Boolean? = null
        var bets: List<app.betting.graphql.Bet>? = null
        var fixtures: List<app.betting.graphql.Fixture4>? = null
        var markets: List<app.betting.graphql.CouponMarket>? = null
        var selectionGroups: List<app.betting.graphql.SelectionGroup3>? = null
        var selections: List<app.betting.graphql.SelectionFragmentData>? = null
        var systemBetInfo: SystemBetInfoHolder? = null
        // Keys are pulled until selectName gives an index outside 0..12, which falls into else and
        // stops the loop. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> couponRef = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> requestId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> placedDate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // currency and isPba use nullable adapters and reach Coupon2 without a fallback,
                // so an absent key leaves them null.
                4 -> currency = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // The status is read as a plain string and matched against each constant's
                    // rawValue. Because of the UNKNOWN__ default, this branch always assigns a
                    // non-null constant once the key is present.
                    val __result = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // raw values without a matching constant map to UNKNOWN__
                    couponPlacementStatus = CouponPlacementStatus.values().find { it.rawValue == __result } ?: CouponPlacementStatus.UNKNOWN__
                }
                6 -> isPba = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> bets = Adapters.list(
                        Adapters.obj(BetRefAdapter3, true)).fromJson(reader, customScalarAdapters)
                8 -> fixtures = Adapters.list(
                        Adapters.obj(TypenameWrapperAdapter3, true)).fromJson(reader, customScalarAdapters)
                9 -> markets = Adapters.list(
                        Adapters.obj(NodeIdAdapter2, true)).fromJson(reader, customScalarAdapters)
                10 -> selectionGroups = Adapters.list(
                        Adapters.obj(SelectionGroupAdapter, true)).fromJson(reader, customScalarAdapters)
                11 -> selections = Adapters.list(
                        Adapters.obj(FixtureSelectionLinkAdapter, true)).fromJson(reader, customScalarAdapters)
                // systemBetInfo is the only object field wrapped in Adapters.nullable. Like
                // currency and isPba, it is handed to Coupon2 as read, with no f_2.s0 fallback.
                12 -> systemBetInfo = Adapters.nullable(
                        Adapters.obj(TypedFragmentWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields that were never assigned are resolved by f_2.s0 with the reader and the
        // field name. couponPlacementStatus only reaches f_2.s0 when its key was missing entirely,
        // since branch 5 always assigns a constant.
        return Coupon2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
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
            systemBetInfo = systemBetInfo,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coupon2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("couponRef")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.couponRef)
        writer.name("requestId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        writer.name("placedDate")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.placedDate)
        writer.name("currency")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("couponPlacementStatus")
        // The status is written straight from rawValue, mirroring the string read in fromJson. A
        // value mapped to UNKNOWN__ is written as that constant's rawValue, because the original
        // string is discarded while reading.
        writer.value(value.couponPlacementStatus.rawValue)
        writer.name("isPba")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPba)
        writer.name("bets")
        // Each list uses the same element adapter and Adapters.obj flag as its fromJson branch.
        // Changing one without the other would make the written JSON differ from what fromJson
        // expects.
        Adapters.list(
           Adapters.obj(BetRefAdapter3, true)).toJson(writer, customScalarAdapters, value.bets)
        writer.name("fixtures")
        Adapters.list(
           Adapters.obj(TypenameWrapperAdapter3, true)).toJson(writer, customScalarAdapters, value.fixtures)
        writer.name("markets")
        Adapters.list(
           Adapters.obj(NodeIdAdapter2, true)).toJson(writer, customScalarAdapters, value.markets)
        writer.name("selectionGroups")
        Adapters.list(
           Adapters.obj(SelectionGroupAdapter, true)).toJson(writer, customScalarAdapters, value.selectionGroups)
        writer.name("selections")
        Adapters.list(
           Adapters.obj(FixtureSelectionLinkAdapter, true)).toJson(writer, customScalarAdapters, value.selections)
        writer.name("systemBetInfo")
        Adapters.nullable(
           Adapters.obj(TypedFragmentWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.systemBetInfo)
    }
}
