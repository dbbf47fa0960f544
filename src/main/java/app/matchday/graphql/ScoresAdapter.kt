/*
 * Reads and writes PeriodDetails: a required __typename, a list of scores handled by
 * ScoreAdapter6, and two optional values. fromJson collects the fields by their index in KEYS and
 * fails only when __typename is absent. toJson writes all four names in KEYS order.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

object ScoresAdapter : ResponseAdapter<PeriodDetails> {
  val KEYS = listOf(
    "__typename",
    "scores",
    "homeServe",
    "numberOfPeriods"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : PeriodDetails {
    var typename: String? = null
    var scores: List<Score5?>? = null
    var homeServe: Boolean? = null
    var numberOfPeriods: Int? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // Nullable is applied twice: the whole scores list may be null, and each element may be
        // null too. So an array of one score object followed by null becomes a two-element list
        // whose second entry is null.
        1 -> scores = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScoreAdapter6,
            false)))).fromJson(reader, customScalarAdapters)
        2 -> homeServe = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> numberOfPeriods = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      f_2.s0(reader, "__typename")
      throw NullPointerException()
    }
    // homeServe and numberOfPeriods stay null when absent, and nothing here checks numberOfPeriods
    // against the size of scores.
    return PeriodDetails(
        typename = typename,
        scores = scores,
        homeServe = homeServe,
        numberOfPeriods = numberOfPeriods
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PeriodDetails
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("scores")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScoreAdapter6,
        false)))).toJson(writer, customScalarAdapters, value.scores)

    writer.name("homeServe")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeServe)

    writer.name("numberOfPeriods")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfPeriods)
  }
}
