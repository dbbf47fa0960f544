// Apollo Kotlin 4 runtime names as this package's importers spell them; each is the real Apollo class, or
// the j4 name that stands for it (see j4/ApolloNames.kt).
package apollo

typealias Adapters = j4.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias ResponseAdapter<T> = j4.a_2<T>
typealias Adapter<T> = j4.a_2<T>
typealias Fragment = com.apollographql.apollo.api.Fragment.Data
typealias Fragment2 = com.apollographql.apollo.api.Fragment.Data

@JvmField val IntAdapter: j4.a_2<Int> = j4.Adapters.IntAdapter
@JvmField val NullableAnyAdapter: j4.a_2<Any?> = j4.Adapters.NullableAnyAdapter
@JvmField val NullableStringAdapter: j4.a_2<String?> = j4.Adapters.NullableStringAdapter

/** Apollo's `obj(buffered)`, `list()` and `nullable()`. */
fun <T> com.apollographql.apollo.api.Adapter<T>.obj(buffered: Boolean = false): j4.a_2<T> = j4.Adapters.obj(this, buffered)

fun <T> com.apollographql.apollo.api.Adapter<T>.list(): j4.a_2<List<T>> = j4.Adapters.list(this)

fun <T> com.apollographql.apollo.api.Adapter<T>.nullable(): j4.a_2<T?> = j4.Adapters.nullable(this)
