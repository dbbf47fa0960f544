// The minified names of Apollo Kotlin 4's api package (R8 renamed com.apollographql.apollo.api to j4), each
// pointed at the real class. Where Apollo keeps a constructor internal, the same-named function builds the
// value with Apollo's public Builder.
package j4

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

typealias A_2 = CustomScalarAdapters
typealias Y_2<V> = Optional.Present<V>

/** CompiledField: name, type, alias, conditions, arguments, selections. */
typealias r_2 = CompiledField

fun r_2(
    name: String,
    type: Any,
    alias: String?,
    condition: List<Any?>,
    arguments: List<Any?>,
    selections: List<Any?>,
): CompiledField = CompiledField.Builder(name, compiledType(type))
    .alias(alias)
    .condition(condition.map { it as CompiledCondition })
    .arguments(arguments.map { compiledArgument(it) })
    .selections(selections.map { it as CompiledSelection })
    .build()

/** CompiledFragment: typeCondition, possibleTypes, conditions, selections. */
typealias s_2 = CompiledFragment

fun s_2(typeCondition: String, possibleTypes: Collection<Any?>, condition: Collection<Any?>, selections: Collection<Any?>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes.map { it as String })
        .condition(condition.map { it as CompiledCondition })
        .selections(selections.map { it as CompiledSelection })
        .build()

/** ObjectType: name, keyFields, implements, embeddedFields. */
typealias U_2 = ObjectType

fun U_2(name: String, keyFields: Collection<Any?>, implements: Collection<Any?>, embeddedFields: Collection<Any?>): ObjectType =
    ObjectType.Builder(name)
        .keyFields(keyFields.map { it as String })
        .interfaces(implements.map { it as InterfaceType })
        .embeddedFields(embeddedFields.map { it as String })
        .build()

/** InterfaceType: name, keyFields, implements, embeddedFields. */
typealias N_2 = InterfaceType

fun N_2(name: String, keyFields: Collection<Any?>, implements: Collection<Any?>, embeddedFields: Collection<Any?>): InterfaceType =
    InterfaceType.Builder(name)
        .keyFields(keyFields.map { it as String })
        .interfaces(implements.map { it as InterfaceType })
        .embeddedFields(embeddedFields.map { it as String })
        .build()

/** CompiledArgument: its definition and its value (Absent when the argument is not given). */
typealias n_2 = CompiledArgument

fun n_2(definition: Any, value: Optional<*>): CompiledArgument =
    CompiledArgument.Builder(argumentDefinition(definition)).apply {
        if (value is Optional.Present<*>) value(value.value)
    }.build()

/**
 * A CompiledArgumentDefinition as it is set up field by field: `o_2(0).apply { d = name; b = isKey; c = isPagination }`.
 * [definition] is the real Apollo value.
 */
open class o_2(@Suppress("UNUSED_PARAMETER") flags: Int = 0) {
    var d: String = ""
    var b: Boolean = false
    var c: Boolean = false
    var name: String
        get() = d
        set(value) { d = value }
    var isKey: Boolean
        get() = b
        set(value) { b = value }
    var isPagination: Boolean
        get() = c
        set(value) { c = value }
    var variableName: String
        get() = d
        set(value) { d = value }
    var isNonNull: Boolean
        get() = b
        set(value) { b = value }
    var isList: Boolean
        get() = c
        set(value) { c = value }

    val definition: CompiledArgumentDefinition by lazy {
        CompiledArgumentDefinition.Builder(d).isKey(b).isPagination(c).build()
    }
}

/** CompiledGraphQL's type wrappers: `b` = notNull(), `a` = list(). */
object t_2 {
    @JvmStatic
    fun b(type: Any): CompiledNotNullType = compiledType(type).notNull()

    @JvmStatic
    fun a(type: Any): CompiledListType = compiledType(type).list()
}

/** The schema type a compiled field or argument names: a CompiledType, or a holder that yields one. */
fun compiledType(type: Any): CompiledType = when (type) {
    is CompiledType -> type
    is CompiledTypeSource -> type.compiledType()
    else -> heldType(type) ?: throw IllegalArgumentException("not a GraphQL type: $type")
}

/**
 * A schema type class's companion (or object) passed where its type is meant (`ScoreType.companion`):
 * the type it holds, read through its getter of a compiled type (descriptor, typeDescriptor, type, ...).
 */
private fun heldType(holder: Any): CompiledType? =
    holder.javaClass.methods
        .filter { it.parameterCount == 0 && it.name.startsWith("get") && CompiledType::class.java.isAssignableFrom(it.returnType) }
        .sortedBy { it.name != "getType" && it.name != "getDescriptor" && it.name != "getTypeDescriptor" }
        .firstOrNull()?.invoke(holder) as CompiledType?

fun argumentDefinition(definition: Any): CompiledArgumentDefinition = when (definition) {
    is CompiledArgumentDefinition -> definition
    is o_2 -> definition.definition
    else -> throw IllegalArgumentException("not an argument definition: $definition")
}

private fun compiledArgument(argument: Any?): CompiledArgument = argument as CompiledArgument

/**
 * What R8's merged type lambdas have in common: each one, invoked, gives a schema type (see app.graphql.types).
 */
interface CompiledTypeSource {
    fun compiledType(): CompiledType
}

/**
 * The value of [member] of the Kotlin object or companion of class [holder] (or its static field), looked up
 * when it is needed: the schema type classes are compiled apart from the lambda groups that name them.
 */
fun memberOf(holder: String, member: String): Any? {
    val type = Class.forName(holder)
    type.fields.firstOrNull { it.name == member && java.lang.reflect.Modifier.isStatic(it.modifiers) }?.let { return it.get(null) }
    val instance = type.fields.first { it.name == "INSTANCE" || it.name == "Companion" }.get(null)
    return instance.javaClass.getMethod("get" + member.replaceFirstChar { it.uppercaseChar() }).invoke(instance)
}
