// A schema type read as itself under the other names these selections give that step.
package app.ixverix.fields

import com.apollographql.apollo.api.CompiledNamedType

fun CompiledNamedType.getType(): CompiledNamedType = this

fun CompiledNamedType.toType(): CompiledNamedType = this

fun CompiledNamedType.marketCategoryType(): CompiledNamedType = this
fun CompiledNamedType.marketMappingType(): CompiledNamedType = this

fun CompiledNamedType.type(): CompiledNamedType = this

/** A schema type called as the type lambda it was before R8 (`X.companion.type()`): the type itself. */
operator fun CompiledNamedType.invoke(): CompiledNamedType = this

/** A type lambda (app.graphql.types) read as the type it gives. */
fun j4.CompiledTypeSource.fixtureConnectionType(): com.apollographql.apollo.api.CompiledType = compiledType()
