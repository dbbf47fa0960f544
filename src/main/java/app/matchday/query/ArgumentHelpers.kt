// The outlined helpers of the view selections: an argument list built with the null checks R8
// kept from the generated code, and a named type read as the object (or connection) type it is.
package app.matchday.query

import com.apollographql.apollo.api.CompiledNamedType
import j4.n_2
import kotlin.jvm.internal.Intrinsics

object ArgumentHelpers {
    fun argumentList(arguments: Array<n_2>, argumentsName: String, selections: List<*>?, selectionsName: String): List<n_2> {
        Intrinsics.checkNotNullParameter(selections, selectionsName)
        // Not inside an inline lambda: kotlinc's null-check optimizer asserts on that form.
        val list = arguments.toList()
        Intrinsics.checkNotNullParameter(list, argumentsName)
        return list
    }
}

/** The name the view and market-update selections give [ArgumentHelpers]. */
typealias QuerySelectionHelpers = ArgumentHelpers

/** The name the prepack and user-parlay selections give [GraphqlHelpers]. */
typealias SelectionArguments = GraphqlHelpers

fun CompiledNamedType.objectTypeRef(): CompiledNamedType = this

fun CompiledNamedType.connectionTypeRef(): CompiledNamedType = this

// A schema type read as itself under the other names these selections give that step.
fun CompiledNamedType.asType(): CompiledNamedType = this

fun CompiledNamedType.compiledType(): CompiledNamedType = this

fun CompiledNamedType.namedType(): CompiledNamedType = this

fun CompiledNamedType.toCompiledType(): CompiledNamedType = this

fun CompiledNamedType.type(): CompiledNamedType = this

fun CompiledNamedType.notNull(): com.apollographql.apollo.api.CompiledType = com.apollographql.apollo.api.CompiledNotNullType(this)

fun argumentsList(arguments: Array<n_2>, argumentsName: String, selections: List<*>?, selectionsName: String): List<n_2> =
    ArgumentHelpers.argumentList(arguments, argumentsName, selections, selectionsName)

/** A schema type's holder (class, companion or lambda) read as the object type it stands for. */
fun Any.objectType(): CompiledNamedType = j4.compiledType(this) as CompiledNamedType

/** A type lambda (app.graphql.types) read as the connection type it gives. */
fun j4.CompiledTypeSource.connectionType(): com.apollographql.apollo.api.CompiledType = compiledType()
