// Apollo Kotlin 4 runtime names as this package's importers spell them; each is the real Apollo class, or
// the j4 name that stands for it (see j4/ApolloNames.kt).
package graphql

typealias Adapters = j4.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias ResponseAdapter<T> = j4.a_2<T>
typealias Adapter<T> = j4.a_2<T>
typealias Fragment = com.apollographql.apollo.api.Fragment.Data
typealias Fragment2 = com.apollographql.apollo.api.Fragment.Data
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias VariableDefinition = j4.o_2
typealias ObjectFieldType = com.apollographql.apollo.api.ObjectType

/** ObjectType: name, key fields, implemented interfaces, embedded fields. */
fun ObjectFieldType(name: String, fields: Collection<Any?>, children: Collection<Any?>, coreConfig: Collection<Any?>) =
    j4.U_2(name, fields, children, coreConfig)
