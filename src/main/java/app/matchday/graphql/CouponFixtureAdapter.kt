/*
 * Converts between a JSON object and CouponFixtureFragment. readCouponFixture walks the object's
 * fields once and routes each name by its index in KEYS to a scalar or nested adapter. It then
 * checks the five required fields and builds the fragment. writeCouponFixture emits the same ten
 * fields in KEYS order. The companion's fromJson and toJson just delegate to these two, so the
 * companion can be passed wherever a ResponseAdapter is expected.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.FixtureStatusAdapter

abstract class CouponFixtureAdapter {
  companion object : ResponseAdapter<CouponFixtureFragment> {
    /**
     * Each name's position is its branch number in readCouponFixture, so reordering this list
     * without renumbering the branches would store values in the wrong fields.
     */
    val KEYS: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "startDateTime",
      "sportId",
      "status",
      "homeParticipant",
      "awayParticipant",
      "score",
      "matchClock",
    )

    fun readCouponFixture(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponFixtureFragment {
      // Every local starts as null, so after the loop null means the field was absent or null; the
      // required ones are typed Any? and narrowed later by casts.
      var typename: Any? = null
      var id: Any? = null
      var name: Any? = null
      var startDateTime: Any? = null
      var sportId: Any? = null
      var status: FixtureStatus? = null
      var homeParticipant: String? = null
      var awayParticipant: String? = null
      var score: ScoreWithInfo? = null
      var matchClock: MatchClock5? = null
      // Each branch stores into its own local, so fields may arrive in any order; the loop ends
      // once selectName returns a result outside 0 to 9.
      while (true) {
        when (reader.selectName(KEYS)) {
          0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          // startDateTime goes through anyAdapter and is never cast, so it keeps whatever generic
          // value the reader produced.
          3 -> startDateTime = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
          4 -> sportId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = Adapters.nullable(FixtureStatusAdapter).fromJson(reader, customScalarAdapters)
          6 -> homeParticipant =
              Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> awayParticipant =
              Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> score = Adapters.nullable(Adapters.obj(MatchScoreFragmentAdapter, false)).fromJson(reader, customScalarAdapters)
          9 -> matchClock = Adapters.nullable(Adapters.obj(MatchClockAdapter4, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in the order __typename, id, name, startDateTime, sportId, so
      // an object missing both id and sportId fails on id with a NullPointerException.
      if (typename == null) {
        f_2.s0(reader, "__typename")
        throw NullPointerException()
      }
      typename as kotlin.String
      if (id == null) {
        f_2.s0(reader, "id")
        throw NullPointerException()
      }
      id as kotlin.String
      if (name == null) {
        f_2.s0(reader, "name")
        throw NullPointerException()
      }
      name as kotlin.String
      if (startDateTime == null) {
        f_2.s0(reader, "startDateTime")
        throw NullPointerException()
      }
      if (sportId == null) {
        f_2.s0(reader, "sportId")
        throw NullPointerException()
      }
      sportId as kotlin.String
      // Optional fields pass through as read, so an object with no status or score key builds a
      // fragment with both set to null.
      return CouponFixtureFragment(
        __typename = typename,
        id = id,
        name = name,
        startDateTime = startDateTime,
        sportId = sportId,
        status = status,
        homeParticipant = homeParticipant,
        awayParticipant = awayParticipant,
        score = score,
        matchClock = matchClock,
      )
    }
    /**
     * Calls no beginObject or endObject, so the caller must already have an object open on writer;
     * every name is written, with a null value for unset optional fields.
     */
    fun writeCouponFixture(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CouponFixtureFragment
    ) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("startDateTime")
      Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.startDateTime)

      writer.name("sportId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.sportId)

      writer.name("status")
      Adapters.nullable(FixtureStatusAdapter).toJson(writer, customScalarAdapters, value.status)

      writer.name("homeParticipant")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.homeParticipant)

      writer.name("awayParticipant")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.awayParticipant)

      writer.name("score")
      Adapters.nullable(Adapters.obj(MatchScoreFragmentAdapter, false)).toJson(writer, customScalarAdapters, value.score)

      writer.name("matchClock")
      Adapters.nullable(Adapters.obj(MatchClockAdapter4, false)).toJson(writer, customScalarAdapters, value.matchClock)
    }
  
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): CouponFixtureFragment = readCouponFixture(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: CouponFixtureFragment) = writeCouponFixture(writer, customScalarAdapters, value)
}
}
