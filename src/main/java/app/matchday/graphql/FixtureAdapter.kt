/*
 * Converts a fixture between a streamed JSON object and a Fixture value. fromJson reads keys in
 * any order, matches each against RESPONSE_NAMES by index and hands its value to a field-specific
 * adapter, then runs presence checks before building the Fixture. toJson writes the same twelve
 * keys back in the fixed RESPONSE_NAMES order. Neither method opens or closes the JSON object, so
 * the caller must already be inside it. Nested participants and tags reuse ParticipantAdapter and
 * FixtureTagAdapter.
 */
package app.matchday.graphql

import app.net.adapter.Adapters
import app.net.adapter.CustomScalarAdapters
import app.net.adapter.ResponseAdapter
import app.net.json.JsonReader2
import app.net.json.JsonWriter2
import cyvatra.adapter.FixtureTagAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.CommonUtils

object FixtureAdapter : ResponseAdapter<Fixture> {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * rely on it. Reordering or inserting a name means renumbering those branches; for example,
   * "status" sits at index 10 and is handled by branch 10.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "groupId", "lastStatusUpdateTime",
      "marketCount", "name", "participants", "regionId", "sportId", "startDateTime", "status",
      "tags")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Fixture {
    var __typename: String? = null
    var id: String? = null
    var groupId: String? = null
    var lastStatusUpdateTime: Any? = null
    var marketCount: Int? = null
    var name: String? = null
    var participants: List<FixtureParticipant?>? = null
    var regionId: String? = null
    var sportId: String? = null
    var startDateTime: Any? = null
    var status: FixtureStatus? = null
    var tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>? = null
    // Each pass consumes one key and its value, and a key that appears twice overwrites the
    // earlier value. Any selectName result outside 0..11 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        2 -> groupId = Adapters.string.fromJson(reader, customScalarAdapters)
        3 -> lastStatusUpdateTime = Adapters.timestampScalar.fromJson(reader, customScalarAdapters)
        4 -> marketCount = Adapters.intScalar.fromJson(reader, customScalarAdapters)
        5 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
        // The outer nullableAdapter lets the whole list be null and the inner one lets each
        // participant entry be null, matching List<FixtureParticipant?>?.
        6 -> participants =
            Adapters.nullableAdapter(Adapters.listAdapter(Adapters.nullableAdapter(Adapters.objectAdapter(ParticipantAdapter, false))))
                .fromJson(reader, customScalarAdapters)
        7 -> regionId = Adapters.string.fromJson(reader, customScalarAdapters)
        8 -> sportId = Adapters.string.fromJson(reader, customScalarAdapters)
        9 -> startDateTime = Adapters.dateTimeScalar.fromJson(reader, customScalarAdapters)
        10 -> {
          // Raw values that match no known status fall back to UNKNOWN__
          val rawValue = reader.readString()!!
          status = FixtureStatus.entries.firstOrNull { it.rawValue == rawValue }
              ?: FixtureStatus.UNKNOWN__
        }
        11 -> tags =
            Adapters.nullableAdapter(Adapters.listAdapter(Adapters.nullableAdapter(FixtureTagAdapter))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only eight of the twelve fields are checked here. marketCount, participants, startDateTime
    // and tags have no check and reach Fixture as null when their keys are absent.
    if (__typename == null) {
      CommonUtils.missingField(reader, "__typename")
    }
    if (id == null) {
      CommonUtils.missingField(reader, "id")
    }
    if (groupId == null) {
      CommonUtils.missingField(reader, "groupId")
    }
    if (lastStatusUpdateTime == null) {
      CommonUtils.missingField(reader, "lastStatusUpdateTime")
    }
    if (name == null) {
      CommonUtils.missingField(reader, "name")
    }
    if (regionId == null) {
      CommonUtils.missingField(reader, "regionId")
    }
    if (sportId == null) {
      CommonUtils.missingField(reader, "sportId")
    }
    if (status == null) {
      CommonUtils.missingField(reader, "status")
    }
    return Fixture(
      typename = __typename,
      fixtureId = id,
      groupId = groupId,
      lastStatusUpdateTime = lastStatusUpdateTime,
      marketCount = marketCount,
      name = name,
      participants = participants,
      regionId = regionId,
      sportId = sportId,
      startDateTime = startDateTime,
      status = status,
      tags = tags
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Fixture
  ) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.fixtureId)

    writer.name("groupId")
    Adapters.string.toJson(writer, customScalarAdapters, value.groupId)

    writer.name("lastStatusUpdateTime")
    Adapters.timestampScalar.toJson(writer, customScalarAdapters, value.lastStatusUpdateTime)

    writer.name("marketCount")
    Adapters.intScalar.toJson(writer, customScalarAdapters, value.marketCount)

    writer.name("name")
    Adapters.string.toJson(writer, customScalarAdapters, value.name)

    writer.name("participants")
    Adapters.nullableAdapter(Adapters.listAdapter(Adapters.nullableAdapter(Adapters.objectAdapter(ParticipantAdapter, false))))
        .toJson(writer, customScalarAdapters, value.participants)

    writer.name("regionId")
    Adapters.string.toJson(writer, customScalarAdapters, value.regionId)

    writer.name("sportId")
    Adapters.string.toJson(writer, customScalarAdapters, value.sportId)

    writer.name("startDateTime")
    Adapters.dateTimeScalar.toJson(writer, customScalarAdapters, value.startDateTime)

    writer.name("status")
    // Status bypasses the adapters and is written as its rawValue string, mirroring the manual
    // lookup in fromJson.
    writer.value(value.status.rawValue)

    writer.name("tags")
    Adapters.nullableAdapter(Adapters.listAdapter(Adapters.nullableAdapter(FixtureTagAdapter))).toJson(writer,
        customScalarAdapters, value.tags)
  }
}
