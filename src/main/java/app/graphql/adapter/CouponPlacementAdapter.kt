/*
 * Converts a placed coupon, a CouponNode, between JSON and its Kotlin form. fromJson reads up to
 * thirteen named fields in whatever order they arrive and holds each in a nullable local until the
 * loop ends. It then builds the node, sending every required field that is still unset to f_2.s0
 * with its name. The nested lists and the optional system-bet info are handled by their own
 * element adapters, and the same ObjectAdapter and ListAdapter chain is built on the read side and
 * the write side, so both sides use the same shape. toJson writes the fields back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.CouponNode
import app.betting.graphql.SystemBetInfo5
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

// Response Adapter for CouponPlacement
object CouponPlacementAdapter : ResponseAdapter<CouponNode> {
    /**
     * A field's position here is the number it is matched by in fromJson. Inserting or reordering
     * names without renumbering the cases would feed values into the wrong locals.
     */
    private val RESPONSE_NAMES = listOf(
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

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CouponNode {
        // All locals start null, so a required field that is still null after the loop is one the
        // JSON did not supply.
        var typeName: String? = null
        var couponRef: String? = null
        var requestId: String? = null
        var placedDate: String? = null
        var currency: String? = null
        var couponPlacementStatus: CouponPlacementStatus? = null
        var isPba: Boolean? = null
        var bets: List<app.betting.graphql.Bet5>? = null
        var fixtures: List<app.betting.graphql.CouponFixture>? = null
        var markets: List<app.betting.graphql.CouponMarket>? = null
        var selectionGroups: List<app.betting.graphql.SelectionGroup3>? = null
        var selections: List<app.betting.graphql.Selection4>? = null
        var systemBetInfo: SystemBetInfo5? = null

        while (true) {
            // Any selectName result outside 0 to 12 ends the loop and moves on to building the
            // node.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> couponRef = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> requestId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> placedDate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> currency = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // The status is read as a raw string and matched against knownValues() by
                    // rawValue. A string that matches no entry becomes UNKNOWN__, so once this
                    // field has been read, couponPlacementStatus is never null.
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    couponPlacementStatus = CouponPlacementStatus.knownValues()
                        .find { it.rawValue == rawValue }
                        ?: CouponPlacementStatus.UNKNOWN__
                }

                // isPba and currency use optional adapters and have no fallback in the constructor
                // call, so they stay null when absent.
                6 -> isPba = Adapters.OptionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> bets = Adapters.ListAdapter(Adapters.ObjectAdapter(BetRefAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                8 -> fixtures = Adapters.ListAdapter(Adapters.ObjectAdapter(FragmentAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                9 -> markets = Adapters.ListAdapter(Adapters.ObjectAdapter(IdentifiedObjectAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                10 -> selectionGroups = Adapters.ListAdapter(Adapters.ObjectAdapter(SelectionGroupAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                11 -> selections = Adapters.ListAdapter(Adapters.ObjectAdapter(SelectionRefAdapter, true))
                    .fromJson(reader, customScalarAdapters)

                // The NullableAdapter wrapper matches the nullable SystemBetInfo5 local, and
                // toJson uses the same wrapping when writing.
                12 -> systemBetInfo = Adapters.NullableAdapter(
                    Adapters.ObjectAdapter(
                        TypenameWrapperAdapter,
                        true
                    )
                )
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Required fields left null fall through to f_2.s0 with the reader and their JSON name.
        // couponPlacementStatus reaches its fallback only when the field was never read, because
        // case 5 always assigns a value.
        return CouponNode(
            typeName = typeName ?: f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
            requestId = requestId ?: f_2.s0(reader, "requestId"),
            placedDate = placedDate ?: f_2.s0(reader, "placedDate"),
            currency = currency,
            couponPlacementStatus = couponPlacementStatus
                ?: f_2.s0(reader, "couponPlacementStatus"),
            isPba = isPba,
            bets = bets ?: f_2.s0(reader, "bets"),
            fixtures = fixtures ?: f_2.s0(reader, "fixtures"),
            markets = markets ?: f_2.s0(reader, "markets"),
            selectionGroups = selectionGroups ?: f_2.s0(reader, "selectionGroups"),
            selections = selections ?: f_2.s0(reader, "selections"),
            systemBetInfo = systemBetInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponNode,
    ) {
        // toJson emits only name/value pairs, in RESPONSE_NAMES order, and opens or closes no
        // object itself.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("couponRef")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.couponRef)

        writer.name("requestId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.requestId)

        writer.name("placedDate")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.placedDate)

        writer.name("currency")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.currency)

        writer.name("couponPlacementStatus")
        // The status bypasses the adapters and is written as its rawValue string, which mirrors
        // the raw string that case 5 reads.
        writer.value(value.couponPlacementStatus.rawValue)

        writer.name("isPba")
        Adapters.OptionalBooleanAdapter.toJson(writer, customScalarAdapters, value.isPba)

        writer.name("bets")
        Adapters.ListAdapter(Adapters.ObjectAdapter(BetRefAdapter, true))
            .toJson(writer, customScalarAdapters, value.bets)

        writer.name("fixtures")
        Adapters.ListAdapter(Adapters.ObjectAdapter(FragmentAdapter, true))
            .toJson(writer, customScalarAdapters, value.fixtures)

        writer.name("markets")
        Adapters.ListAdapter(Adapters.ObjectAdapter(IdentifiedObjectAdapter, true))
            .toJson(writer, customScalarAdapters, value.markets)

        writer.name("selectionGroups")
        Adapters.ListAdapter(Adapters.ObjectAdapter(SelectionGroupAdapter, true))
            .toJson(writer, customScalarAdapters, value.selectionGroups)

        writer.name("selections")
        Adapters.ListAdapter(Adapters.ObjectAdapter(SelectionRefAdapter, true))
            .toJson(writer, customScalarAdapters, value.selections)

        writer.name("systemBetInfo")
        Adapters.NullableAdapter(Adapters.ObjectAdapter(TypenameWrapperAdapter, true))
            .toJson(writer, customScalarAdapters, value.systemBetInfo)
    }

}
