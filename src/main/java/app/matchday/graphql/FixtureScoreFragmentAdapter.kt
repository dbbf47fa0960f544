/*
 * Converts between a JSON object and FixtureScoreFragment. readFixtureScore gathers the three
 * fields by their index in KEYS and reads the nested score object through ScoreDetailAdapter4.
 * writeFixtureScore emits the same fields in the same order, and the companion's fromJson and
 * toJson only call these two functions.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

abstract class FixtureScoreFragmentAdapter {
  companion object : ResponseAdapter<FixtureScoreFragment> {
    /**
     * Indices here match the branches in readFixtureScore: 0 is __typename, 1 is fixtureId and 2
     * is score.
     */
    val KEYS: List<String> = listOf(
      "__typename",
      "fixtureId",
      "score",
    )

    fun readFixtureScore(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixtureScoreFragment {
      var typename: Any? = null
      var fixtureId: Any? = null
      var score: Any? = null
      while (true) {
        when (reader.selectName(KEYS)) {
          0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fixtureId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> score = Adapters.obj(ScoreDetailAdapter4, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so an object holding only __typename and fixtureId passes the
      // first two checks and then throws a NullPointerException for score.
      if (typename == null) {
        f_2.s0(reader, "__typename")
        throw NullPointerException()
      }
      typename as kotlin.String
      if (fixtureId == null) {
        f_2.s0(reader, "fixtureId")
        throw NullPointerException()
      }
      fixtureId as kotlin.String
      if (score == null) {
        f_2.s0(reader, "score")
        throw NullPointerException()
      }
      score as ScoreDetails
      return FixtureScoreFragment(
      __typename = typename,
      fixtureId = fixtureId,
      score = score
      )
    }
    /**
     * Like the reader, this expects an object already open on writer and writes all three names,
     * with score going through the same ScoreDetailAdapter4 wrapper that reading uses.
     */
    fun writeFixtureScore(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FixtureScoreFragment
    ) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("fixtureId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)

      writer.name("score")
      Adapters.obj(ScoreDetailAdapter4, false).toJson(writer,customScalarAdapters,value.score)
    }
  
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): FixtureScoreFragment = readFixtureScore(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: FixtureScoreFragment) = writeFixtureScore(writer, customScalarAdapters, value)
}
}
