/*
 * Builds compiled GraphQL pieces for Apollo selections: field types, possible-type lists, argument
 * definitions and empty condition or argument lists. Before returning, each helper null-checks the
 * caller's values through Kotlin's Intrinsics, so a null throws with the given parameter name in
 * its message. Type builders wrap a type with TypeFactory: nonNull for required, listOf for lists,
 * and both for the [T!]! shape. Plain forms pass the type through compiledType from j4. Many
 * public helpers share one body under different names, or delegate to the private check or to
 * another helper, so changing one shape means finding every alias. The string and hash helpers at
 * the end append to a caller's StringBuilder and return its whole text, or fold a Float into a
 * running hash.
 */
package app.compose.helpers

import app.betting.graphql.ChannelSource
import executor.CategoryTypeDefinition
import schema.ArgumentDef
import schema.Descriptor
import schema.FieldType
import schema.ListType
import schema.ObjectFieldType
import schema.Optional
import schema.TypeFactory
import schema.VariableDefinition
import app.graphql.types.IdentityTypeFactory
import app.graphql.types.ProviderHandle
import app.graphql.types.ScalarType
import kotlin.jvm.internal.Intrinsics
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledNamedType
import j4.compiledType

/**
 * The compiled-selection helpers R8 outlined from Apollo's generated selections: each checks its arguments
 * (as the Kotlin null checks did) and builds a type, a type list or an empty conditions/arguments list.
 */
object ComposeHelpers {

/**
 * Wraps the category's definition in a list type, so T becomes [T]. The list is built before value
 * is checked, so TypeFactory runs even when value is null, and the second check throws if the
 * factory gave null.
 */
public fun categoryListType(category: CategoryTypeDefinition, value: String?, valueName: String, resultName: String): ListType {
    var listOf = TypeFactory.listOf(category.definition())
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(listOf, resultName)
    return listOf
}

/**
 * Builds a required list of required items from the chain's compiled type, innermost first. T
 * becomes T!, then [T!], then [T!]!.
 */
public fun chainToTransition(chain: Any, value: String?, valueName: String, resultName: String): FieldType {
    val inner = chain.source()
    var nonNull = TypeFactory.nonNull(inner)
    var list = TypeFactory.listOf(nonNull)
    var nonNull2 = TypeFactory.nonNull(list)
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(nonNull2, resultName)
    return nonNull2
}

/**
 * Marks the provider's named type as required. descriptor() casts compiledType's result, so a type
 * that is not a CompiledNamedType throws ClassCastException before any null check.
 */
@JvmStatic
public fun providerToSpec(provider: Any, value: String?, valueName: String, resultName: String): FieldType {
    var nonNull = TypeFactory.nonNull(provider.descriptor())
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(nonNull, resultName)
    return nonNull
}

/**
 * Checks only the variable, then returns an argument definition holding just the name.
 * variableSpec, variable, argumentVariable and variableFor repeat this body.
 */
public fun createPayload(variable: Any?, variableName: String, name: String): ArgumentDef {
    Intrinsics.checkNotNullParameter(variable, variableName)
    return ArgumentDef(name)
}

/**
 * Returns the provider's named type as it is, without the nonNull wrapper that providerToSpec
 * adds.
 */
public fun providerToDescriptor(provider: Any, value: String?, valueName: String, resultName: String): Descriptor {
    val descriptor = provider.descriptor()
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(descriptor, resultName)
    return descriptor
}

/**
 * The object type is fetched before value is checked. identityToAdapter and scalarToAdapter follow
 * the same order on their own receivers.
 */
public fun providerToAdapter(provider: Any, value: String?, valueName: String, resultName: String): ObjectFieldType {
    val objectType = provider.objectType()
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(objectType, resultName)
    return objectType
}

public fun identityToAdapter(factory: IdentityTypeFactory, value: String?, valueName: String, resultName: String): ObjectFieldType {
    val objectType = factory.objectType()
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(objectType, resultName)
    return objectType
}

public fun scalarToAdapter(scalar: ScalarType, value: String?, valueName: String, resultName: String): ObjectFieldType {
    val objectType = scalar.objectType()
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(objectType, resultName)
    return objectType
}

/**
 * Needs no input and checks nothing; the result is the list from the first emptyList call.
 */
public fun emptyLists(): List<Any?> {
    val list = emptyList<Any?>()
    emptyList<Any?>()
    emptyList<Any?>()
    return list
}

/**
 * Checks value first, then type, so a null value is reported even when the type is also null. The
 * answer is empty either way.
 */
public fun emptyArguments(value: String?, valueName: String, type: FieldType?, typeName: String): List<Any?> {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    return emptyList()
}

/** The outlined toString tails: the last value and the closing character, appended to [builder]. */
public fun appendString(builder: StringBuilder, value: String?, separator: Char): String = builder.append(value).append(separator).toString()

/**
 * Appends the list's own text, such as [a, b], then the separator. It returns the builder's entire
 * contents, not just the appended part.
 */
public fun appendList(builder: StringBuilder, list: List<*>, separator: Char): String = builder.append(list).append(separator).toString()

/**
 * Same checks and empty result as emptyArguments, but accepts any type object rather than a
 * FieldType.
 */
public fun emptyConditionsChecked(value: String?, valueName: String, type: Any?, typeName: String): List<Any?> {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    return emptyList()
}

/**
 * Builds the one-element list first, so "T" gives ["T"], then checks value and the list.
 * possibleTypes and the four helpers after it return exactly this.
 */
public fun singletonListChecked(element: String, value: String?, valueName: String, resultName: String): List<String> {
    val list = listOf(element)
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(list, resultName)
    return list
}

/**
 * The list is typed nullable so Java callers can compile with null, but a null list throws here.
 * Its contents never affect the empty result.
 */
public fun emptyAfterCheck(list: List<*>?, listName: String): List<Any?> {
    val result = emptyList<Any?>()
    emptyList<Any?>()
    Intrinsics.checkNotNullParameter(list, listName)
    return result
}


// The helpers below are the other outlined forms the compiled selections call; each is one of the above.

/** A schema type, or a holder that yields one (a SchemaTypeLambda), as a compiled type. */
private fun Any.descriptor(): CompiledNamedType = compiledType(this) as CompiledNamedType

/**
 * Unlike descriptor and objectType, no cast is applied here, so any compiled type is accepted.
 */
private fun Any.source(): CompiledType = compiledType(this)

private fun Any.objectType(): ObjectFieldType = compiledType(this) as ObjectFieldType

/** The outlined null checks: [valueName] names [value] in the exception. */
private fun <T> check(value: String?, valueName: String, result: T): T {
    // Only value is checked, and the result is handed back untouched. So the one-line helpers
    // below, unlike the longer forms above, never null-check the type they built.
    Intrinsics.checkNotNullParameter(value, valueName)
    return result
}

/**
 * notNullType, notNullFieldType, nonNullType, getProvider and notNullOf all mark type as required,
 * turning T into T!. The type is built before check runs.
 */
public fun notNullType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.nonNull(type))

public fun notNullFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.nonNull(type))

public fun nonNullType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.nonNull(type))

@JvmStatic
public fun providerToNamedSpec(type: Any, value: String?, valueName: String, resultName: String): CompiledNamedType = check(value, valueName, type.descriptor())

/**
 * Each helper from here to pageInfoFieldType, and namedOf through fixtureSearchType below, returns
 * compiledType(type) unchanged after checking value. Each is a separate copy, so editing one
 * leaves the others as they are.
 */
public fun namedFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun fieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun nullableType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun nullableObjectType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun objectFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun objectType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun handleToAdapter(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun lazyToAdapter(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun checkedFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun compiledFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun requireQueryFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun requireFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun pageInfoFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

/**
 * listFieldType, lazyToListAdapter, listType and listTypeOf wrap type as a nullable list of
 * nullable items, turning T into [T].
 */
public fun listFieldType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.listOf(type))

public fun lazyToListAdapter(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.listOf(type))

public fun listType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.listOf(type))

/**
 * Composes the wrappers innermost first, giving the same [T!]! shape that chainToTransition builds
 * step by step.
 */
public fun sourceToTransition(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.nonNull(TypeFactory.listOf(TypeFactory.nonNull(type))))

/**
 * Delegates to singletonListChecked, so the list is built before value is checked.
 */
public fun possibleTypes(element: String, value: String?, valueName: String, resultName: String): List<String> = singletonListChecked(element, value, valueName, resultName)

public fun singletonListOf(element: String, value: String?, valueName: String, resultName: String): List<String> = singletonListChecked(element, value, valueName, resultName)

public fun possibleTypesOf(element: String, value: String?, valueName: String, resultName: String): List<String> = singletonListChecked(element, value, valueName, resultName)

public fun fragmentPossibleTypes(element: String, value: String?, valueName: String, resultName: String): List<String> = singletonListChecked(element, value, valueName, resultName)

public fun singletonList(element: String, value: String?, valueName: String, resultName: String): List<String> = singletonListChecked(element, value, valueName, resultName)

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun emptyListChecked(list: List<*>?, listName: String): List<Nothing> {
    // emptyListChecked and the seven helpers after it share this body. A null list throws with
    // listName in the message; otherwise the result is empty whatever the list holds.
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun fieldArguments(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun argumentsFor(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun arguments(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun checkedEmptyList(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun emptyListFor(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun noArguments(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/** Checks the selections and gives the field's empty conditions or arguments. */
public fun emptyArgumentsFor(list: List<*>?, listName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(list, listName)
    return emptyList()
}

/**
 * emptyConditions, defaultConditions, noConditions and the no-argument fieldConditions take no
 * input and check nothing.
 */
public fun emptyConditions(): List<Nothing> = emptyList()

public fun defaultConditions(): List<Nothing> = emptyList()

public fun noConditions(): List<Nothing> = emptyList()

public fun fieldConditions(): List<Nothing> = emptyList()

/**
 * This overload of fieldConditions checks value and then type. conditionsFor delegates here, and
 * emptyListOf and emptyListForType repeat the same body.
 */
public fun fieldConditions(value: String?, valueName: String, type: Any?, typeName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    return emptyList()
}

public fun conditionsFor(value: String?, valueName: String, type: Any?, typeName: String): List<Nothing> = fieldConditions(value, valueName, type, typeName)

public fun emptyListOf(value: String?, valueName: String, type: Any?, typeName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    return emptyList()
}

public fun emptyListForType(value: String?, valueName: String, type: Any?, typeName: String): List<Nothing> {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    return emptyList()
}

public fun variableSpec(variable: Any?, variableName: String, name: String): ArgumentDef {
    Intrinsics.checkNotNullParameter(variable, variableName)
    return ArgumentDef(name)
}

public fun variable(variable: Any?, variableName: String, name: String): ArgumentDef {
    Intrinsics.checkNotNullParameter(variable, variableName)
    return ArgumentDef(name)
}

public fun argumentVariable(variable: Any?, variableName: String, name: String): ArgumentDef {
    Intrinsics.checkNotNullParameter(variable, variableName)
    return ArgumentDef(name)
}

public fun variableFor(variable: Any?, variableName: String, name: String): ArgumentDef {
    Intrinsics.checkNotNullParameter(variable, variableName)
    return ArgumentDef(name)
}

/**
 * Works like appendString but for any value, using its toString. A null value appends the text
 * null.
 */
public fun appendValueChar(builder: StringBuilder, value: Any?, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}


// The same helpers as other restored files name them (compiled.SelectionHelpers, helpers.FieldSpecs, ...).

public fun notNullOf(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.nonNull(type))

// A required list of required items ([T!]!): getPendingCoupons' coupons and each coupon's markets, fixtures, selection
// groups and selections, which its adapters read as lists (the cache's normalizer checks the data against this type).
public fun requiredType(type: Any, value: String?, valueName: String, resultName: String): CompiledType =
    check(value, valueName, TypeFactory.nonNull(TypeFactory.listOf(TypeFactory.nonNull(type))))

public fun getProvider(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.nonNull(type))

public fun namedOf(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun objectOf(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun namedType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun scoreType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun fixtureSearchType(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, compiledType(type))

public fun listTypeOf(type: Any, value: String?, valueName: String, resultName: String): CompiledType = check(value, valueName, TypeFactory.listOf(type))

public fun emptyChecked(list: List<*>?, listName: String): List<Nothing> = emptyListChecked(list, listName)

/**
 * variableOf and mapToMissing delegate to variable, so they check only the variable and keep name
 * as given.
 */
public fun variableOf(variable: Any?, variableName: String, name: String): ArgumentDef = variable(variable, variableName, name)

public fun mapToMissing(variable: Any?, variableName: String, name: String): ArgumentDef = variable(variable, variableName, name)

// The toString/hashCode helpers R8 outlined from the app's Compose data classes (colours as Long, Dp
// values as Float), as their Java callers name them.

@JvmStatic
fun appendColor(value: Long, builder: StringBuilder, suffix: String) {
    // toULong reinterprets the Long's bits as the ULong that Color stores, so a negative Long
    // keeps its packed bits. The builder is changed in place and nothing is returned.
    builder.append(androidx.compose.ui.graphics.Color(value.toULong()).toString())
    builder.append(suffix)
}

@JvmStatic
fun appendValue(value: Long, builder: StringBuilder, suffix: String) = appendColor(value, builder, suffix)

@JvmStatic
fun appendFormattedLong(value: Long, builder: StringBuilder, suffix: String) = appendColor(value, builder, suffix)

@JvmStatic
fun appendDp(value: Float, builder: StringBuilder, suffix: String) {
    // Wraps the Float in Dp so it prints in Dp's own form rather than as a bare number.
    // appendFormattedFloat delegates here.
    builder.append(androidx.compose.ui.unit.Dp(value).toString())
    builder.append(suffix)
}

@JvmStatic
fun appendFormattedFloat(value: Float, builder: StringBuilder, suffix: String) = appendDp(value, builder, suffix)

@JvmStatic
fun hashCombineFloat(value: Float, seed: Int, prime: Int): Int = (seed + value.hashCode()) * prime

@JvmStatic
fun combineHash(value: Float, seed: Int, prime: Int): Int = hashCombineFloat(value, seed, prime)

@JvmStatic
fun finishWithFloat(builder: StringBuilder, value: Float, end: Char): String {
    // Appends the Float as plain text, not in Dp form, then end, and returns the full builder
    // text. For example, 1.5f with ')' adds 1.5).
    builder.append(value)
    builder.append(end)
    return builder.toString()
}
}
