/*
 * Converts a bet selection between a streamed JSON object and a Selection value. fromJson matches
 * each key to its RESPONSE_NAMES index and reads the value with the matching adapter. After the
 * loop it checks that every field except isLive was present, then builds the Selection. toJson
 * writes the seven keys back in RESPONSE_NAMES order and expects the caller to have opened the
 * enclosing object.
 */
package app.matchday.graphql

import app.net.adapter.Adapters
import app.net.adapter.CustomScalarAdapters
import app.net.adapter.ResponseAdapter
import app.net.json.JsonReader2
import app.net.json.JsonWriter2
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionStatus
import com.bumptech.glide.CommonUtils

object SelectionAdapter : ResponseAdapter<Selection> {
  /**
   * These indices drive the when branches in fromJson, so "status" must stay at index 5 and
   * "isLive" at index 6.
   */
  val RESPONSE_NAMES = listOf("__typename", "fixtureId", "marketId", "selectionId", "label",
      "status", "isLive")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Selection {
    var __typename: String? = null
    var fixtureId: String? = null
    var marketId: String? = null
    var selectionId: String? = null
    var label: String? = null
    var status: SelectionStatus? = null
    var isLive: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> fixtureId = Adapters.string.fromJson(reader, customScalarAdapters)
        2 -> marketId = Adapters.string.fromJson(reader, customScalarAdapters)
        3 -> selectionId = Adapters.string.fromJson(reader, customScalarAdapters)
        4 -> label = Adapters.string.fromJson(reader, customScalarAdapters)
        5 -> {
          // Raw values that match no known status fall back to UNKNOWN__
          val rawValue = reader.readString()!!
          status = SelectionStatus.entries.firstOrNull { it.rawValue == rawValue }
              ?: SelectionStatus.UNKNOWN__
        }
        6 -> isLive = Adapters.booleanScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Six of the seven fields are checked. isLive, read through booleanScalar, may reach Selection
    // as null.
    if (__typename == null) {
      CommonUtils.missingField(reader, "__typename")
    }
    if (fixtureId == null) {
      CommonUtils.missingField(reader, "fixtureId")
    }
    if (marketId == null) {
      CommonUtils.missingField(reader, "marketId")
    }
    if (selectionId == null) {
      CommonUtils.missingField(reader, "selectionId")
    }
    if (label == null) {
      CommonUtils.missingField(reader, "label")
    }
    if (status == null) {
      CommonUtils.missingField(reader, "status")
    }
    return Selection(
      typename = __typename,
      fixtureId = fixtureId,
      marketId = marketId,
      selectionId = selectionId,
      label = label,
      status = status,
      isLive = isLive
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Selection
  ) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.typename)

    writer.name("fixtureId")
    Adapters.string.toJson(writer, customScalarAdapters, value.fixtureId)

    writer.name("marketId")
    Adapters.string.toJson(writer, customScalarAdapters, value.marketId)

    writer.name("selectionId")
    Adapters.string.toJson(writer, customScalarAdapters, value.selectionId)

    writer.name("label")
    Adapters.string.toJson(writer, customScalarAdapters, value.label)

    writer.name("status")
    // Written directly from rawValue, as the counterpart of the manual enum lookup in fromJson.
    writer.value(value.status.rawValue)

    writer.name("isLive")
    Adapters.booleanScalar.toJson(writer, customScalarAdapters, value.isLive)
  }
}
