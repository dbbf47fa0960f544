// Apollo's api names as the restored code imports them from j4 (and from the other packages that
// alias these): each is the real Apollo class or one of the j4 names it stands for.
package j4

typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias CompiledField = com.apollographql.apollo.api.CompiledField
typealias Query<D> = b0_2<D>
typealias Operation<D> = com.apollographql.apollo.api.Operation<D>
typealias Fragment2 = com.apollographql.apollo.api.Fragment.Data

@JvmField val IntAdapter: a_2<Int> = b_2.b
@JvmField val NullableStringAdapter: a_2<String?> = b_2.e

/** Apollo's `obj(buffered)`. */
fun <T> com.apollographql.apollo.api.Adapter<T>.obj(buffered: Boolean = false): a_2<T> = Adapters.obj(this, buffered)
