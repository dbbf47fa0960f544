/*
 * Describes a GraphQL query for recommended parlay pre-packs, taking a user, a count, a number of
 * legs and an optional competition. serializeVariables writes these as JSON. adapter() supplies
 * the parser for the reply, and rootField builds the selection tree rooted at QueryType.
 */
package app.betting.graphql

import app.betting.graphql.selections.GetRecommendedParlayPrePacksQuerySelections
import app.betting.graphql.type.QueryType
import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.RecommendedPrePacksAdapter2
import j4.Adapter
import com.apollographql.apollo.api.CompiledField
import j4.CustomScalarAdapters
import j4.IntAdapter
import j4.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import j4.Query
import app.net.codec.StringAdapter
import com.apollographql.apollo.api.present
import j4.obj
import m4.JsonWriter

data class GetRecommendedParlayPrePacksQuery(
  val userId: String,

  val count: Int,

  val legs: Int,

  val competitionId: Optional<String?>
) : Query<RecommendedParlayPrePacksData> {
  /**
   * The query text comes from the companion's provider and is not stored on the instance.
   */
  override fun document(): String = DOCUMENT_PROVIDER.document()

  override fun id(): String = "34ef918246ebf4bb390debb9a7a7d71546150e01f99bc419d738b546b5b5e851"

  override fun name(): String = "getRecommendedParlayPrePacks"

  /**
   * Keys are written in a fixed order: userId, count, legs, then competitionId when it is present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.p0("userId")
    StringAdapter.toJson(writer, customScalarAdapters, userId)
    writer.p0("count")
    // One IntAdapter reference serves both count and legs.
    val intAdapter = IntAdapter
    intAdapter.toJson(writer, customScalarAdapters, count)
    writer.p0("legs")
    intAdapter.toJson(writer, customScalarAdapters, legs)
    // competitionId is only sent when it was explicitly set
    if (competitionId is Optional.Present) {
      writer.p0("competitionId")
      // Present(null) writes an explicit JSON null, while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, competitionId)
    }
  }

  override fun adapter(): Adapter<RecommendedParlayPrePacksData> =
      RecommendedPrePacksAdapter2.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    )
        .selections(selections = GetRecommendedParlayPrePacksQuerySelections.root)
        .build()

  companion object {
    @JvmField
    val DOCUMENT_PROVIDER: LiveStreamOperationCompanion = LiveStreamOperationCompanion(28, 0)
  }
}
