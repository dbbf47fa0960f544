// R8 renamed these members of Apollo's JsonWriter and CustomScalarAdapters; the adapters of this
// package call them by those names, which lead here to the real members.
package app.betting.graphql

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/** name */
internal fun JsonWriter.p0(name: String): JsonWriter = name(name)

/** falseVariables */
internal val CustomScalarAdapters.variables: Set<String>? get() = falseVariables
