/*
 * Maps a market object between JSON and Market2 in one pass. The index that reader.selectName
 * returns picks the RESPONSE_NAMES entry, and so the local that a when branch fills; any index
 * outside 0 to 13 ends the loop. Enum fields are matched to their entries by raw string, with
 * UNKNOWN__ as the fallback. Ten fields are then checked for null before Market2 is built, while
 * the other four may stay null. The writer emits all fourteen names in list order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.MarketTagAdapter

object MarketAdapter2 : a_2<Market2> {

    /**
     * The positions in this list are the when indices in d, so moving or inserting a name shifts
     * every later branch; "status" at index 8 must stay in step with branch 8.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "outrightPositionDescription", "id", "fixtureId", "description", "type", "marketTypeId", "typeId", "status", "cashOutStatus", "specifier", "selections", "tags", "lastStatusUpdateTime")

    override fun d(reader: d_2, customScalarAdapters: A_2): Market2 {
        var typename: String? = null
        var outrightPositionDescription: String? = null
        var id: String? = null
        var fixtureId: String? = null
        var description: String? = null
        var type: MarketType? = null
        var marketTypeId: Int? = null
        var typeId: String? = null
        var status: Status? = null
        var cashOutStatus: CashOutStatus? = null
        var specifier: Specifier? = null
        var selections: List<Outcome?>? = null
        var tags: List<MarketTag?>? = null
        // Kept untyped as Any?, so it is stored as read and written back through the same b_2.d.
        var lastStatusUpdateTime: Any? = null
        // A name that occurs twice overwrites the earlier value, since each branch simply
        // reassigns its local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> outrightPositionDescription = b_2.e.d(reader, customScalarAdapters)
                2 -> id = b_2.a.d(reader, customScalarAdapters)
                3 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
                4 -> description = b_2.e.d(reader, customScalarAdapters)
                5 -> {
                    val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // An unrecognised raw value becomes UNKNOWN__ instead of failing the parse: a
                    // string matching no MarketType rawValue still yields a Market2 whose type is
                    // UNKNOWN__.
                    type = MarketType.entries.firstOrNull { it.rawValue == rawValue } ?: MarketType.UNKNOWN__
                }
                6 -> marketTypeId = b_2.g.d(reader, customScalarAdapters)
                7 -> typeId = b_2.e.d(reader, customScalarAdapters)
                8 -> {
                    val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    status = Status.entries.firstOrNull { it.rawValue == rawValue } ?: Status.UNKNOWN__
                }
                9 -> {
                    val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    cashOutStatus = CashOutStatus.entries.firstOrNull { it.rawValue == rawValue } ?: CashOutStatus.UNKNOWN__
                }
                10 -> specifier = b_2.c(OccurrenceAdapter, false).d(reader, customScalarAdapters)
                // The elements of selections and tags may be null, as List<Outcome?> and
                // List<MarketTag?> declare; only the lists themselves must be present.
                11 -> selections = b_2.a(b_2.b(b_2.c(OutcomeAdapter, false))).a(reader, customScalarAdapters)
                12 -> tags = b_2.a(b_2.b(MarketTagAdapter)).a(reader, customScalarAdapters)
                13 -> lastStatusUpdateTime = b_2.d.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails on a missing required field
        if (typename == null) {
            com.bumptech.glide.f_2.s0(reader, "__typename")
            throw NullPointerException()
        }
        if (id == null) {
            com.bumptech.glide.f_2.s0(reader, "id")
            throw NullPointerException()
        }
        if (fixtureId == null) {
            com.bumptech.glide.f_2.s0(reader, "fixtureId")
            throw NullPointerException()
        }
        if (type == null) {
            com.bumptech.glide.f_2.s0(reader, "type")
            throw NullPointerException()
        }
        if (status == null) {
            com.bumptech.glide.f_2.s0(reader, "status")
            throw NullPointerException()
        }
        if (cashOutStatus == null) {
            com.bumptech.glide.f_2.s0(reader, "cashOutStatus")
            throw NullPointerException()
        }
        if (specifier == null) {
            com.bumptech.glide.f_2.s0(reader, "specifier")
            throw NullPointerException()
        }
        if (selections == null) {
            com.bumptech.glide.f_2.s0(reader, "selections")
            throw NullPointerException()
        }
        if (tags == null) {
            com.bumptech.glide.f_2.s0(reader, "tags")
            throw NullPointerException()
        }
        if (lastStatusUpdateTime == null) {
            com.bumptech.glide.f_2.s0(reader, "lastStatusUpdateTime")
            throw NullPointerException()
        }
        // outrightPositionDescription, description, marketTypeId and typeId have no check, so they
        // are passed on as null when absent.
        return Market2(typename, outrightPositionDescription, id, fixtureId, description, type, marketTypeId, typeId, status, cashOutStatus, specifier, selections, tags, lastStatusUpdateTime)
    }

    /**
     * Writes the names in RESPONSE_NAMES order. The enums go out as their rawValue, so a value
     * read as UNKNOWN__ is written with UNKNOWN__'s rawValue, not the string first received.
     */
    override fun i(writer: e_2, customScalarAdapters: A_2, value: Market2) {
        // Local aliases: b_2.a serves the required string fields below and b_2.e the nullable
        // ones.
        val B = b_2.a
        val e = b_2.e
        writer.p0("__typename"); B.i(writer, customScalarAdapters, value.typename)
        writer.p0("outrightPositionDescription"); e.i(writer, customScalarAdapters, value.outrightPositionDescription)
        writer.p0("id"); B.i(writer, customScalarAdapters, value.id)
        writer.p0("fixtureId"); B.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("description"); e.i(writer, customScalarAdapters, value.description)
        writer.p0("type"); writer.value(value.type.rawValue)
        writer.p0("marketTypeId"); b_2.g.i(writer, customScalarAdapters, value.marketTypeId)
        writer.p0("typeId"); e.i(writer, customScalarAdapters, value.typeId)
        writer.p0("status"); writer.value(value.status.rawValue)
        writer.p0("cashOutStatus"); writer.value(value.cashOutStatus.rawValue)
        // specifier is written through the same OccurrenceAdapter wrapping that d uses to read it,
        // so both sides keep one shape.
        writer.p0("specifier"); b_2.c(OccurrenceAdapter, false).i(writer, customScalarAdapters, value.specifier)
        writer.p0("selections"); b_2.a(b_2.b(b_2.c(OutcomeAdapter, false))).c(writer, customScalarAdapters, value.selections)
        writer.p0("tags"); b_2.a(b_2.b(MarketTagAdapter)).c(writer, customScalarAdapters, value.tags)
        writer.p0("lastStatusUpdateTime"); b_2.d.i(writer, customScalarAdapters, value.lastStatusUpdateTime)
    }
}
