// Apollo Kotlin 4's compiled schema types as this package's importers name them: each is the real Apollo
// class (see j4/ApolloNames.kt for the constructors Apollo keeps internal).
package schema

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import j4.compiledType

typealias FieldType = com.apollographql.apollo.api.CompiledType
typealias ListType = com.apollographql.apollo.api.CompiledListType
typealias Descriptor = com.apollographql.apollo.api.CompiledNamedType
typealias ObjectFieldType = com.apollographql.apollo.api.ObjectType
typealias Optional = com.apollographql.apollo.api.Optional<*>
typealias ArgumentDef = com.apollographql.apollo.api.CompiledVariable
typealias VariableDefinition = j4.o_2

/** CompiledGraphQL's type wrappers. */
object TypeFactory {
    fun nonNull(type: Any): CompiledNotNullType = compiledType(type).notNull()

    fun listOf(type: Any): CompiledListType = compiledType(type).list()
}
