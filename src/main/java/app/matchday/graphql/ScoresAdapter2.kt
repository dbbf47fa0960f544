/*
 * Converts PeriodScores between JSON and objects: a required typename plus an optional list of
 * score entries, each decoded by ScoreFieldsAdapter. toJson mirrors fromJson's adapters in the
 * same key order.
 */
package app.matchday.graphql

import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.bumptech.glide.f_2

object ScoresAdapter2 : ResponseAdapter<PeriodScores> {
  /**
   * The position of each key is its branch number in the when in fromJson.
   */
  val RESPONSE_FIELDS = listOf(
    "__typename",
    "scores",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PeriodScores {
    var typename: String? = null
    var scores: List<ScoreSummary?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The list may be null or absent, and any entry in it may be null; for [null, {...}] the
        // result keeps both entries, with null first.
        1 -> scores = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScoreFieldsAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required; an absent scores key leaves scores null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    return PeriodScores(
      typename = typename,
      scores = scores
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PeriodScores) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("scores")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScoreFieldsAdapter, false)))).toJson(writer, customScalarAdapters, value.scores)
  }
}
