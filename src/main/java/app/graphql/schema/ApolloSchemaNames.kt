// Apollo Kotlin 4's compiled schema types as this package's importers name them: each is the real Apollo
// class (see j4/ApolloNames.kt for the constructors Apollo keeps internal).
package app.graphql.schema

typealias ObjectFieldType = com.apollographql.apollo.api.ObjectType
typealias OutputType = com.apollographql.apollo.api.UnionType
typealias Descriptor = com.apollographql.apollo.api.CustomScalarType
typealias CompositeType = com.apollographql.apollo.api.InterfaceType
typealias Optional = com.apollographql.apollo.api.Optional<*>
typealias ArgumentValue = com.apollographql.apollo.api.Optional<*>
typealias Absent = com.apollographql.apollo.api.Optional.Absent
typealias RootQueryType = app.graphql.types.QueryType

/** ObjectType: name, key fields, implemented interfaces, embedded fields. */
fun ObjectFieldType(name: String, fields: Collection<Any?>, children: Collection<Any?>, coreConfig: Collection<Any?>) =
    j4.U_2(name, fields, children, coreConfig)

/** InterfaceType: name, key fields, implemented interfaces, embedded fields. */
fun CompositeType(name: String, fields: Collection<Any?>, children: Collection<Any?>, coreConfig: Collection<Any?>) =
    j4.N_2(name, fields, children, coreConfig)
