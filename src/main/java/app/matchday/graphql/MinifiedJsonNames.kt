// R8 renamed these members of Apollo's JsonReader, JsonWriter and CustomScalarAdapters; the adapters of this
// package call them by those names, which lead here to the real members.
package app.matchday.graphql

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** nextString, for an enum's raw value or a string that must be there */
internal fun JsonReader.readString(): String? = nextString()

/** name */
internal fun JsonWriter.p0(name: String): JsonWriter = name(name)

/** value(String) */
internal fun JsonWriter.writeRawValue(value: String): JsonWriter = value(value)

/** falseVariables */
internal val CustomScalarAdapters.possibleTypes: Set<String>? get() = falseVariables
