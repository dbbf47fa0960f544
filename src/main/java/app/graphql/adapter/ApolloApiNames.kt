// Apollo Kotlin 4 runtime names as this package's importers spell them; each is the real Apollo class, or
// the j4 name that stands for it (see j4/ApolloNames.kt).
package app.graphql.adapter

typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias ResponseAdapter<T> = j4.a_2<T>

@JvmField val stringAdapter: j4.a_2<String> = j4.Adapters.StringAdapter
// The scalar adapters of the optional fields that import them by these names (all nullable fields).
@JvmField val stringScalarAdapter: j4.a_2<String?> = j4.Adapters.NullableStringAdapter
@JvmField val intAdapter: j4.a_2<Int?> = j4.Adapters.NullableIntAdapter
@JvmField val booleanAdapter: j4.a_2<Boolean?> = j4.Adapters.NullableBooleanAdapter
@JvmField val anyAdapter: j4.a_2<Any> = j4.Adapters.AnyAdapter
@JvmField val anyScalarAdapter: j4.a_2<Any?> = j4.Adapters.NullableAnyAdapter

/** Apollo's `obj(buffered)`, `list()` and `nullable()`. */
fun <T> com.apollographql.apollo.api.Adapter<T>.obj(buffered: Boolean = false): j4.a_2<T> = j4.Adapters.obj(this, buffered)

fun <T> com.apollographql.apollo.api.Adapter<T>.list(): j4.a_2<List<T>> = j4.Adapters.list(this)

fun <T> com.apollographql.apollo.api.Adapter<T>.nullable(): j4.a_2<T?> = j4.Adapters.nullable(this)

/** The same three as plain functions (`nullable(list(obj(X)))`, as some importers call them). */
@JvmName("objOf")
fun <T> obj(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false): j4.a_2<T> = j4.Adapters.obj(adapter, buffered)

@JvmName("listOf")
fun <T> list(adapter: com.apollographql.apollo.api.Adapter<T>): j4.a_2<List<T>> = j4.Adapters.list(adapter)

@JvmName("nullableOf")
fun <T> nullable(adapter: com.apollographql.apollo.api.Adapter<T>): j4.a_2<T?> = j4.Adapters.nullable(adapter)
