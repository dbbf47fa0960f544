// R8 renamed these members of Apollo's JsonReader, JsonWriter and CustomScalarAdapters; the adapters of this
// package call them by those names, which lead here to the real members.
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** nextString, for an enum's raw value or a string that must be there */
internal fun JsonReader.readString(): String? = nextString()

internal fun JsonReader.readRawString(): String? = nextString()

/** name */
internal fun JsonWriter.p0(name: String): JsonWriter = name(name)

/** falseVariables */
internal val CustomScalarAdapters.variables: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.possibleTypes: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.knownTypes: Set<String>? get() = falseVariables

/** deferredFragmentIdentifiers */
internal val CustomScalarAdapters.deferredFragmentIds: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.fragmentTypes: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.typeNames: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
