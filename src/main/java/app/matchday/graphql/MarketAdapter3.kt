/*
 * Reads and writes a market fragment as JSON. fromJson walks the object key by key, fills one
 * local per field, then checks that the required fields were seen before building the
 * MarketFragment. toJson writes all fourteen keys in the order of RESPONSE_NAMES. Nested
 * specifier, selection and tag values are handed to OccurrenceAdapter2,
 * MarketSelectionFieldsAdapter and MarketTagAdapter, and readMarket and writeMarket are plain
 * aliases of the two directions.
 */
package app.matchday.graphql

import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.bumptech.glide.f_2
import cyvatra.adapter.MarketTagAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.MarketTag
import app.matchday.graphql.Selection4 as MarketOutcome

object MarketAdapter3 : ResponseAdapter<MarketFragment> {
  /**
   * Indices into this list drive the when in fromJson, so reordering or inserting a name shifts
   * every branch below it; for example, tags is index 13.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "fixtureId", "description",
      "type", "marketTypeId", "typeId", "status", "cashOutStatus", "lastStatusUpdateTime",
      "specifier", "outrightPositionDescription", "selections", "tags")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      MarketFragment {
    // Every field starts null so that the checks after the loop can tell which required keys never
    // appeared.
    var typename: String? = null
    var id: String? = null
    var fixtureId: String? = null
    var description: String? = null
    var type: MarketType? = null
    var marketTypeId: Int? = null
    var typeId: String? = null
    var status: Status? = null
    var cashOutStatus: CashOutStatus? = null
    var lastStatusUpdateTime: Any? = null
    var specifier: Specifier2? = null
    var outrightPositionDescription: String? = null
    var selections: List<MarketOutcome?>? = null
    var tags: List<MarketTag?>? = null
    while (true) {
      // Any result outside 0..13 ends the loop, so keys may arrive in any order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        2 -> fixtureId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        3 -> description = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)

        // Enum fields are read as raw strings and matched on rawValue; an unrecognised market type
        // becomes MarketType.UNKNOWN__ instead of failing, so type is null afterwards only when
        // the key was absent.
        4 -> {
          val __typeRawValue = reader.readString()
          type = MarketType.entries.find { it.rawValue == __typeRawValue } ?: MarketType.UNKNOWN__
        }

        5 -> marketTypeId = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)

        6 -> typeId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)

        7 -> {
          val __typeRawValue = reader.readString()
          status = Status.entries.find { it.rawValue == __typeRawValue } ?: Status.UNKNOWN__
        }

        8 -> {
          val __typeRawValue = reader.readString()
          cashOutStatus = CashOutStatus.entries.find { it.rawValue == __typeRawValue } ?:
              CashOutStatus.UNKNOWN__
        }

        // Uses the non-null any adapter, unlike the limit and odds fields in the other adapters,
        // and is also checked as required below.
        9 -> lastStatusUpdateTime = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)

        // specifier is required, so it is read through OccurrenceAdapter2 without a nullable
        // wrapper.
        10 -> specifier = Adapters.obj(OccurrenceAdapter2, false).fromJson(reader,
            customScalarAdapters)

        11 -> outrightPositionDescription =
            Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)

        // Each selection entry may be null; the list itself is required.
        12 -> selections = Adapters.list(Adapters.nullable(Adapters.obj(MarketSelectionFieldsAdapter,
            false))).fromJson(reader, customScalarAdapters)

        13 -> tags = Adapters.list(Adapters.nullable(MarketTagAdapter)).fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // Ten fields are required: __typename, id, fixtureId, type, status, cashOutStatus,
    // lastStatusUpdateTime, specifier, selections and tags; description, marketTypeId, typeId and
    // outrightPositionDescription may remain null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (id == null) {
      f_2.s0(reader, "id")
    }
    if (fixtureId == null) {
      f_2.s0(reader, "fixtureId")
    }
    if (type == null) {
      f_2.s0(reader, "type")
    }
    if (status == null) {
      f_2.s0(reader, "status")
    }
    if (cashOutStatus == null) {
      f_2.s0(reader, "cashOutStatus")
    }
    if (lastStatusUpdateTime == null) {
      f_2.s0(reader, "lastStatusUpdateTime")
    }
    if (specifier == null) {
      f_2.s0(reader, "specifier")
    }
    if (selections == null) {
      f_2.s0(reader, "selections")
    }
    if (tags == null) {
      f_2.s0(reader, "tags")
    }
    return MarketFragment(
      typename = typename,
      id = id,
      fixtureId = fixtureId,
      description = description,
      type = type,
      marketTypeId = marketTypeId,
      typeId = typeId,
      status = status,
      cashOutStatus = cashOutStatus,
      lastStatusUpdateTime = lastStatusUpdateTime,
      specifier = specifier,
      outrightPositionDescription = outrightPositionDescription,
      selections = selections,
      tags = tags,
    )
  }

  /**
   * Gives the same result as fromJson; readMarket adds no checks of its own.
   */
  fun readMarket(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketFragment = fromJson(reader, customScalarAdapters)

  fun writeMarket(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MarketFragment) = toJson(writer, customScalarAdapters, value)

  public override
  fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: MarketFragment) {
    writer.p0("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.p0("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.p0("fixtureId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
    writer.p0("description")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.p0("type")
    // Enums are written by rawValue, so a field read as UNKNOWN__ is written with that entry's
    // rawValue, not the original string.
    writer.value(value.type.rawValue)
    writer.p0("marketTypeId")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.marketTypeId)
    writer.p0("typeId")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
    writer.p0("status")
    writer.value(value.status.rawValue)
    writer.p0("cashOutStatus")
    writer.value(value.cashOutStatus.rawValue)
    writer.p0("lastStatusUpdateTime")
    Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.lastStatusUpdateTime)
    writer.p0("specifier")
    // Field order here matches RESPONSE_NAMES, and optional fields are still written with their
    // key.
    Adapters.obj(OccurrenceAdapter2, false).toJson(writer, customScalarAdapters, value.specifier)
    writer.p0("outrightPositionDescription")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters,
        value.outrightPositionDescription)
    writer.p0("selections")
    // Uses the same list, nullable and object adapter nesting as the read branch for selections.
    Adapters.list(Adapters.nullable(Adapters.obj(MarketSelectionFieldsAdapter,
        false))).toJson(writer, customScalarAdapters, value.selections)
    writer.p0("tags")
    Adapters.list(Adapters.nullable(MarketTagAdapter)).toJson(writer, customScalarAdapters,
        value.tags)
  }
}
