/*
 * Converts period scoring details into PeriodInfo3: a period count, a home-serve flag and a list
 * of score entries, each parsed by SystemBetInfo2Adapter. fromJson fills these by RESPONSE_NAMES
 * index and builds the object, and toJson writes the four keys back in the same order.
 */
package app.matchday.graphql

import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter.booleanAdapter
import app.graphql.adapter.intAdapter
import app.graphql.adapter.list
import app.graphql.adapter.nullable
import app.graphql.adapter.obj
import app.graphql.adapter.stringAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.CommonUtils

object SetScoresAdapter: ResponseAdapter<PeriodInfo3> {

    private val RESPONSE_NAMES = listOf("__typename", "numberOfPeriods", "homeServe", "scores")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PeriodInfo3 {
        var typename: String? = null
        var numberOfPeriods: Int? = null
        var homeServe: Boolean? = null
        var scores: List<SystemBetInfo2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> numberOfPeriods = intAdapter.fromJson(reader, customScalarAdapters)
                2 -> homeServe = booleanAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each entry may be null, so a scores array such as [entry,
                // null] keeps the null in its position.
                3 -> scores = nullable(list(nullable(obj(SystemBetInfo2Adapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required. numberOfPeriods and homeServe stay null when their keys are
        // absent rather than defaulting to zero or false.
        return PeriodInfo3(typename = typename ?: CommonUtils.missingField(reader, "__typename"), numberOfPeriods = numberOfPeriods, homeServe = homeServe, scores = scores)
    }

    /**
     * Writes in RESPONSE_NAMES order without opening or closing an object itself.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PeriodInfo3) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("numberOfPeriods")
        intAdapter.toJson(writer, customScalarAdapters, value.numberOfPeriods)
        writer.name("homeServe")
        booleanAdapter.toJson(writer, customScalarAdapters, value.homeServe)
        writer.name("scores")
        nullable(list(nullable(obj(SystemBetInfo2Adapter)))).toJson(writer, customScalarAdapters, value.scores)
    }
}
