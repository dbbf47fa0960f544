/*
 * Converts a scorer criterion between its JSON response form and ScorerCriterion2 by streaming
 * field names through a fixed name list. Reading matches each name to its list index and fills
 * local slots, then builds the object; writing emits the four keys in that same fixed order.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.ScorerCriterionTypeAdapter

object ScorerCriterionAdapter2 : ResponseAdapter<ScorerCriterion2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScorerCriterion2 {
        var typenameValue: String? = null
        var idValue: String? = null
        var labelValue: String? = null
        var type: ScorerCriterionType? = null
        while (true) {
            // selectName returns a position in RESPONSE_NAMES, so the branch numbers must follow
            // that list's order; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typenameValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> idValue = Adapters.ScalarAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> labelValue = Adapters.ScalarAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> type = Adapters.Nullable(ScorerCriterionTypeAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required and falls back to f_2.s0 with its name when missing; for
        // example {"__typename":"X","label":"L"} yields label L with id and scorerType left null.
        return ScorerCriterion2(
            typename = typenameValue ?: f_2.s0(reader, "__typename"),
            id = idValue,
            label = labelValue,
            scorerType = type
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScorerCriterion2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.ScalarAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        Adapters.ScalarAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("scorerType")
        Adapters.Nullable(ScorerCriterionTypeAdapter).toJson(writer, customScalarAdapters, value.scorerType)
    }

    /**
     * The index order of this list drives the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "scorerType")
}
