/*
 * Converts a placed betting coupon between JSON and BettingCoupon, covering its identifiers,
 * placement status, flags and the lists of bets, fixtures, markets, selection groups and
 * selections. read collects thirteen fields by their FIELD_NAMES index, passing each nested list
 * through its own element adapter. It then checks the ten fields that must not be null before
 * building the object. write emits the same thirteen keys in list order, with the status enum
 * written as its raw string.
 */
package app.graphql.adapter

import app.betting.graphql.BettingCoupon
import app.betting.graphql.SystemBetInfo3
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object PlacedCouponAdapter3 : ResponseAdapter<BettingCoupon> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BettingCoupon {
        var typename: String?=null
        var couponRef: String?=null
        var requestId: String?=null
        var placedDate: String?=null
        var currency: String?=null
        var couponPlacementStatus: CouponPlacementStatus?=null
        var isPba: Boolean?=null
        // Element types must match the adapters in branches 7 to 11; for example, fixtures holds
        // Fixture3 values produced by SelectionAdapter5.
        var bets: List<model.BetRefResult4>?=null
        var fixtures: List<app.betting.graphql.Fixture3>?=null
        var markets: List<app.betting.graphql.Market32>?=null
        var selectionGroups: List<app.betting.graphql.SelectionGroupOdds>?=null
        var selections: List<app.betting.graphql.Selection3>?=null
        var systemBetInfo: SystemBetInfo3?=null
        // Branch numbers follow FIELD_NAMES positions, so "couponPlacementStatus" is index 5 and
        // "systemBetInfo" is 12. Any other selectName result ends the loop, so inserting a name
        // into the list means renumbering every branch after it.
        FIELD_NAMES@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> couponRef = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> requestId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                3 -> placedDate = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> currency = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                5 -> {
                    // Unrecognised raw values fall back to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    // The lookup compares raw strings exactly, and once UNKNOWN__ is chosen the
                    // string that arrived is not kept.
                    couponPlacementStatus = CouponPlacementStatus.entries.find { it.rawValue == rawValue }
                        ?: CouponPlacementStatus.UNKNOWN__
                }
                6 -> isPba = Adapters.nullableBooleanAdapter.read(reader, customScalarAdapters)
                // These five lists are not wrapped in Adapters.nullable and their element types
                // are non-null, unlike systemBetInfo in branch 12.
                7 -> bets = Adapters.list(Adapters.adapterOf(BetRefResultAdapter, true)).read(reader, customScalarAdapters)
                8 -> fixtures = Adapters.list(Adapters.adapterOf(SelectionAdapter5, true)).read(reader, customScalarAdapters)
                9 -> markets = Adapters.list(Adapters.adapterOf(IdentifiedHolderAdapter, true)).read(reader, customScalarAdapters)
                10 -> selectionGroups = Adapters.list(Adapters.adapterOf(SelectionGroupOddsAltAdapter, true)).read(reader, customScalarAdapters)
                11 -> selections = Adapters.list(Adapters.adapterOf(SelectionLinkAdapter, true)).read(reader, customScalarAdapters)
                // systemBetInfo is the only nested object wrapped in nullable, and it has no check
                // below, so a coupon without it is still built.
                12 -> systemBetInfo = Adapters.nullable(Adapters.adapterOf(TypedFragmentAdapter2, true)).read(reader, customScalarAdapters)
                else -> break@FIELD_NAMES
            }
        }
        // The ten checks cover every field typed non-null; currency, isPba and systemBetInfo are
        // skipped. JSON lacking "bets" leaves bets null, so f_2.s0 is called with "bets" after the
        // earlier checks.
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        if (couponRef == null) {
            f_2.s0(reader, "couponRef")
        }
        if (requestId == null) {
            f_2.s0(reader, "requestId")
        }
        if (placedDate == null) {
            f_2.s0(reader, "placedDate")
        }
        if (couponPlacementStatus == null) {
            f_2.s0(reader, "couponPlacementStatus")
        }
        if (bets == null) {
            f_2.s0(reader, "bets")
        }
        if (fixtures == null) {
            f_2.s0(reader, "fixtures")
        }
        if (markets == null) {
            f_2.s0(reader, "markets")
        }
        if (selectionGroups == null) {
            f_2.s0(reader, "selectionGroups")
        }
        if (selections == null) {
            f_2.s0(reader, "selections")
        }
        return BettingCoupon(
            typename = typename,
            couponRef = couponRef,
            requestId = requestId,
            placedDate = placedDate,
            currency = currency,
            couponPlacementStatus = couponPlacementStatus,
            isPba = isPba,
            bets = bets,
            fixtures = fixtures,
            markets = markets,
            selectionGroups = selectionGroups,
            selections = selections,
            systemBetInfo = systemBetInfo
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingCoupon
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("couponRef")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.couponRef)
        writer.name("requestId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.requestId)
        writer.name("placedDate")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.placedDate)
        writer.name("currency")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.currency)
        writer.name("couponPlacementStatus")
        // The status is written straight from rawValue, so a status read as UNKNOWN__ is written
        // with UNKNOWN__'s own rawValue, not the string first received.
        writer.value(value.couponPlacementStatus.rawValue)
        writer.name("isPba")
        Adapters.nullableBooleanAdapter.write(writer, customScalarAdapters, value.isPba)
        writer.name("bets")
        Adapters.list(Adapters.adapterOf(BetRefResultAdapter, true)).write(writer, customScalarAdapters, value.bets)
        writer.name("fixtures")
        Adapters.list(Adapters.adapterOf(SelectionAdapter5, true)).write(writer, customScalarAdapters, value.fixtures)
        writer.name("markets")
        Adapters.list(Adapters.adapterOf(IdentifiedHolderAdapter, true)).write(writer, customScalarAdapters, value.markets)
        writer.name("selectionGroups")
        Adapters.list(Adapters.adapterOf(SelectionGroupOddsAltAdapter, true)).write(writer, customScalarAdapters, value.selectionGroups)
        writer.name("selections")
        Adapters.list(Adapters.adapterOf(SelectionLinkAdapter, true)).write(writer, customScalarAdapters, value.selections)
        writer.name("systemBetInfo")
        Adapters.nullable(Adapters.adapterOf(TypedFragmentAdapter2, true)).write(writer, customScalarAdapters, value.systemBetInfo)
    }

    /**
     * Each name's position is the index read matches on, so the 0 to 12 branches must follow this
     * order.
     */
    val FIELD_NAMES: List<String> = listOf(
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
}
