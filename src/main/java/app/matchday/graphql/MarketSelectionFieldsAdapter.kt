/*
 * Reads and writes Selection4: ids, texts, three enum states and five optional nested objects.
 * fromJson walks the object key by key and fills one local per name in RESPONSE_NAMES. It turns
 * the three enum keys into constants by matching raw strings, then builds Selection4 when
 * selectName yields no listed index. Six fields are checked for presence before construction.
 * toJson writes all thirteen keys back in list order, with enums as their raw strings.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.bumptech.glide.f_2
import app.flow.ReaderUtils
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object MarketSelectionFieldsAdapter : ResponseAdapter<Selection4> {
    /**
     * Indices 0 to 12 here drive the when branches below; type, status and cashOutStatus sit at 4,
     * 6 and 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "marketId", "description", "type", "formattedDescription", "status", "cashOutStatus", "winningMargin", "participant", "score", "odds", "scorerCriterion")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Selection4 {
        var __typename: String? = null
        var id: String? = null
        var marketId: String? = null
        var description: String? = null
        var type: SelectionType? = null
        var formattedDescription: String? = null
        var status: Status? = null
        var cashOutStatus: CashOutStatus? = null
        var winningMargin: WinningMargin2? = null
        var participant: Participant4? = null
        var score: Score4? = null
        var odds: Odds3? = null
        var scorerCriterion: ScorerCriterion2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> marketId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // The value is read as a plain string and looked up in this branch.
                    // firstOrNull returns the first entry whose rawValue is equal, so entries
                    // sharing a raw value would resolve to the earlier one.
                    val rawValue1: String? = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching constant become UNKNOWN__
                    var tmp1: SelectionType? = SelectionType.entries.firstOrNull { it.rawValue == rawValue1 }
                    if (tmp1 == null) tmp1 = SelectionType.UNKNOWN__
                    type = tmp1
                }
                5 -> formattedDescription = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    // Same lookup for Status: a raw value equal to no rawValue among
                    // Status.entries ends as Status.UNKNOWN__, so status is non-null after this
                    // branch runs.
                    val rawValue2: String? = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    var tmp2: Status? = Status.entries.firstOrNull { it.rawValue == rawValue2 }
                    if (tmp2 == null) tmp2 = Status.UNKNOWN__
                    status = tmp2
                }
                7 -> {
                    // Same lookup for CashOutStatus, falling back to CashOutStatus.UNKNOWN__.
                    val rawValue3: String? = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    var tmp3: CashOutStatus? = CashOutStatus.entries.firstOrNull { it.rawValue == rawValue3 }
                    if (tmp3 == null) tmp3 = CashOutStatus.UNKNOWN__
                    cashOutStatus = tmp3
                }
                // Each of the five nested objects uses its own adapter and may be JSON null, which
                // leaves the field null.
                8 -> winningMargin = Adapters.nullable(Adapters.obj(LimitsAdapter, false)).fromJson(reader, customScalarAdapters)
                9 -> participant = Adapters.nullable(Adapters.obj(NamedEntityAdapter, false)).fromJson(reader, customScalarAdapters)
                10 -> score = Adapters.nullable(Adapters.obj(ScoreAdapter5, false)).fromJson(reader, customScalarAdapters)
                11 -> odds = Adapters.nullable(Adapters.obj(OddsAdapter7, false)).fromJson(reader, customScalarAdapters)
                12 -> scorerCriterion = Adapters.nullable(Adapters.obj(ScorerCriterionAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> {
                    // Six names are checked. The enum branches always assign a constant, so the
                    // type, status and cashOutStatus checks are reached only when those keys were
                    // absent from the object.
                    if (__typename == null) f_2.s0(reader, "__typename")
                    if (id == null) f_2.s0(reader, "id")
                    if (marketId == null) f_2.s0(reader, "marketId")
                    if (type == null) f_2.s0(reader, "type")
                    if (status == null) f_2.s0(reader, "status")
                    if (cashOutStatus == null) f_2.s0(reader, "cashOutStatus")
                    // description, formattedDescription and the five nested objects may still be
                    // null here.
                    return Selection4(__typename, id, marketId, description, type, formattedDescription, status, cashOutStatus, winningMargin, participant, score, odds, scorerCriterion)
                }
            }
        }
    }

    /**
     * No object is begun or ended here, so the caller must already have one open; keys come out in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Selection4) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("marketId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.marketId)
        writer.name("description")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("type")
        // Enum fields are written as their rawValue strings, mirroring the lookup in fromJson. A
        // constant read as UNKNOWN__ is written as UNKNOWN__'s own rawValue, not the string that
        // was originally read.
        writer.value(value.type.rawValue)
        writer.name("formattedDescription")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedDescription)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("cashOutStatus")
        writer.value(value.cashOutStatus.rawValue)
        writer.name("winningMargin")
        Adapters.nullable(Adapters.obj(LimitsAdapter, false)).toJson(writer, customScalarAdapters, value.winningMargin)
        writer.name("participant")
        Adapters.nullable(Adapters.obj(NamedEntityAdapter, false)).toJson(writer, customScalarAdapters, value.participant)
        writer.name("score")
        Adapters.nullable(Adapters.obj(ScoreAdapter5, false)).toJson(writer, customScalarAdapters, value.score)
        writer.name("odds")
        Adapters.nullable(Adapters.obj(OddsAdapter7, false)).toJson(writer, customScalarAdapters, value.odds)
        writer.name("scorerCriterion")
        Adapters.nullable(Adapters.obj(ScorerCriterionAdapter2, false)).toJson(writer, customScalarAdapters, value.scorerCriterion)
    }
}
