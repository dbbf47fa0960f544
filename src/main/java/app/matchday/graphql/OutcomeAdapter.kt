/*
 * Converts a Selection3 to and from a response object with the thirteen fields in RESPONSE_NAMES.
 * Reading loops over the object and stores each value by its index in that list. Three enum fields
 * are read as raw strings and matched against their enum entries, and five nested objects go to
 * their own adapters. Writing emits every key in list order, naming each with p0 before its value,
 * and writes the enums' raw values directly.
 */
package app.matchday.graphql

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OutcomeAdapter : a_2<Selection3> {

    /**
     * The index of each name is its branch number in d; for example, status is 6 and odds is 12.
     * This list and the when branches must therefore change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "marketId",
        "description",
        "formattedDescription",
        "type",
        "status",
        "cashOutStatus",
        "participant",
        "winningMargin",
        "score",
        "scorerCriterion",
        "odds"
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): Selection3 {
        var typename: String? = null
        var id: String? = null
        var marketId: String? = null
        var description: String? = null
        var formattedDescription: String? = null
        var type: SelectionType? = null
        var status: Status? = null
        var cashOutStatus: CashOutStatus? = null
        var participant: ParticipantRef? = null
        var winningMargin: WinningMargin? = null
        var score: OptionalScore? = null
        var scorerCriterion: ScorerCriterion? = null
        var odds: Odds? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.a.d(reader, customScalarAdapters)
                2 -> marketId = b_2.a.d(reader, customScalarAdapters)
                // description and formattedDescription use b_2.e rather than b_2.a, which reads
                // typename, id and marketId, and both may stay null.
                3 -> description = b_2.e.d(reader, customScalarAdapters)
                4 -> formattedDescription = b_2.e.d(reader, customScalarAdapters)
                // The three enum branches share one pattern: read the raw string, then search the
                // entries for a matching rawValue. For example, a status string that matches no
                // Status entry still yields a value, so these fields are never null once their key
                // has been seen.
                5 -> {
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unknown raw values map to UNKNOWN__.
                    type = SelectionType.entries.find { it.rawValue == rawValue } ?: SelectionType.UNKNOWN__
                }
                6 -> {
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    status = Status.entries.find { it.rawValue == rawValue } ?: Status.UNKNOWN__
                }
                7 -> {
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    cashOutStatus = CashOutStatus.entries.find { it.rawValue == rawValue } ?: CashOutStatus.UNKNOWN__
                }
                // The nested objects participant, winningMargin (through LimitAdapter), score,
                // scorerCriterion and odds are all optional. Each is parsed by its own adapter,
                // wrapped the same way.
                8 -> participant = b_2.b(b_2.c(ParticipantAdapter3, false))
                    .d(reader, customScalarAdapters)
                9 -> winningMargin = b_2.b(b_2.c(LimitAdapter, false))
                    .d(reader, customScalarAdapters)
                10 -> score = b_2.b(b_2.c(ScoreAdapter4, false))
                    .d(reader, customScalarAdapters)
                11 -> scorerCriterion = b_2.b(b_2.c(ScorerCriterionAdapter, false))
                    .d(reader, customScalarAdapters)
                12 -> odds = b_2.b(b_2.c(OddsAdapter5, false))
                    .d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Six fields are required: __typename, id, marketId, type, status and cashOutStatus fall
        // back to f_2.s0 with their names if absent. The other seven keep whatever the loop found,
        // including null.
        return Selection3(
            typename = typename ?: f_2.s0(reader, "__typename"),
            id = id ?: f_2.s0(reader, "id"),
            marketId = marketId ?: f_2.s0(reader, "marketId"),
            description = description,
            formattedDescription = formattedDescription,
            type = type ?: f_2.s0(reader, "type"),
            status = status ?: f_2.s0(reader, "status"),
            cashOutStatus = cashOutStatus ?: f_2.s0(reader, "cashOutStatus"),
            participant = participant,
            winningMargin = winningMargin,
            score = score,
            scorerCriterion = scorerCriterion,
            odds = odds,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Selection3
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        writer.p0("marketId")
        b_2.a.i(writer, customScalarAdapters, value.marketId)
        writer.p0("description")
        b_2.e.i(writer, customScalarAdapters, value.description)
        writer.p0("formattedDescription")
        b_2.e.i(
            writer,
            customScalarAdapters,
            value.formattedDescription
        )
        // Enums are written as their rawValue, the same value the read branches compare against.
        // An unmatched string read earlier is not kept, so an UNKNOWN__ value writes UNKNOWN__'s
        // own rawValue.
        writer.p0("type")
        writer.value(value.type.rawValue)
        writer.p0("status")
        writer.value(value.status.rawValue)
        writer.p0("cashOutStatus")
        writer.value(value.cashOutStatus.rawValue)
        writer.p0("participant")
        b_2.b(b_2.c(ParticipantAdapter3, false))
            .i(writer, customScalarAdapters, value.participant)
        writer.p0("winningMargin")
        b_2.b(b_2.c(LimitAdapter, false))
            .i(writer, customScalarAdapters, value.winningMargin)
        writer.p0("score")
        b_2.b(b_2.c(ScoreAdapter4, false))
            .i(writer, customScalarAdapters, value.score)
        writer.p0("scorerCriterion")
        b_2.b(b_2.c(ScorerCriterionAdapter, false))
            .i(writer, customScalarAdapters, value.scorerCriterion)
        writer.p0("odds")
        b_2.b(b_2.c(OddsAdapter5, false))
            .i(writer, customScalarAdapters, value.odds)
    }
}
