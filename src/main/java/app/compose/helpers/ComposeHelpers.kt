package app.compose.helpers

import androidx.compose.runtime.d_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.internal.a_2
import androidx.constraintlayout.compose.k_2
import app.betting.graphql.ChannelSource
import executor.CategoryTypeDefinition
import lambdas.ComposableLambdaHolder
import measure.FloatEquality
import app.numeric.ColorDefaults
import schema.ArgumentDef
import schema.Descriptor
import schema.FieldType
import schema.ListType
import schema.ObjectFieldType
import schema.Optional
import schema.TypeFactory
import schema.VariableDefinition
import scope.ContextScope
import state.StateHolder
import app.graphql.types.IdentityTypeFactory
import app.graphql.types.ProviderHandle
import app.graphql.types.ScalarType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics

public fun invokeAndRecompose(changed: Int, content: a_2, token: ComposableLambdaHolder, composer: d_2, pivot: Int) {
    // content is invoked before composer.W(pivot), not after.
    content.invoke(token, composer, changed)
    composer.W(pivot)
}

public fun appendColorValue(value: Long, builder: StringBuilder, suffix: String) {
    // If describe returns null, the text "null" is appended.
    builder.append(ColorDefaults.describe(value) as Any?)
    builder.append(suffix)
}

public fun saveBooleans(composer: d_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    composer.u(a)
    composer.u(b)
    composer.u(c)
    composer.u(d)
}

// Any present element fails the cast it stands for.
public fun failCastIfPresent(element: CoroutineContext.Element?) {
    if (element != null) {
        throw ClassCastException()
    }
}

/**
 * For example, with seed 1, a hash code of 2 and prime 31, the result is (1 + 2) * 31 = 93. Int
 * overflow wraps silently.
 */
public fun Float.hashCombineFloat(seed: Int, prime: Int): Int = (seed + hashCode()) * prime

public fun Optional.hashCombineValue(seed: Int, prime: Int): Int = (seed + hashCode()) * prime

public fun Function0<*>.hashCombineFunction0(seed: Int, prime: Int): Int = (seed + hashCode()) * prime

public fun Function1<*, *>.hashCombineFunction1(seed: Int, prime: Int): Int = (seed + hashCode()) * prime

public fun rememberValueHolder(composer: d_2): StateHolder {
    var result = StateHolder()
    composer.i0(result)
    return result
}

public fun rememberFlowHolder(scope: ContextScope, composer: d_2): f_2 {
    var result = f_2(scope)
    composer.i0(result)
    return result
}

public fun rememberLayoutState(composer: d_2): k_2 {
    var result = k_2()
    composer.i0(result)
    return result
}

public fun categoryListType(category: CategoryTypeDefinition, value: String?, valueName: String, resultName: String): ListType {
    // The type is built before value is checked, so category.definition() still runs when value is
    // null.
    var listOf = TypeFactory.listOf(category.definition())
    // A null value throws NullPointerException naming valueName.
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(listOf, resultName)
    return listOf
}

public fun chainToTransition(chain: ChannelSource, value: String?, valueName: String, resultName: String): FieldType {
    val inner = chain.source()
    // The result is a non-null list of non-null inner types.
    var nonNull = TypeFactory.nonNull(inner)
    var list = TypeFactory.listOf(nonNull)
    var nonNull2 = TypeFactory.nonNull(list)
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(nonNull2, resultName)
    return nonNull2
}

public fun providerToSpec(provider: ProviderHandle, value: String?, valueName: String, resultName: String): FieldType {
    var nonNull = TypeFactory.nonNull(provider.descriptor())
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(nonNull, resultName)
    return nonNull
}

public fun createPayload(variable: VariableDefinition?, variableName: String, name: String): ArgumentDef {
    // The check runs before the ArgumentDef is created, so nothing is built for a null variable.
    Intrinsics.checkNotNullParameter(variable, variableName)
    return ArgumentDef(name)
}

public fun providerToDescriptor(provider: ProviderHandle, value: String?, valueName: String, resultName: String): Descriptor {
    val descriptor = provider.descriptor()
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(descriptor, resultName)
    return descriptor
}

public fun providerToAdapter(provider: ProviderHandle, value: String?, valueName: String, resultName: String): ObjectFieldType {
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

public fun rememberedValue(composer: d_2, key1: Int, key2: Int): Any? {
    // The keys are passed in the order key1 then key2, before L() is read.
    composer.W(key1);
    composer.W(key2);
    return composer.L();
}

public fun endWithFloat(builder: StringBuilder, value: Float, end: Char): String {
    // This appends to the caller's builder. For example, with "a=" already present, a value of 1.5
    // and ')' give "a=1.5)".
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

public fun endWithLong(builder: StringBuilder, value: Long, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

public fun endWithOptional(builder: StringBuilder, value: Optional, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

public fun endWithMap(builder: StringBuilder, value: Map<*, *>, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

public fun emptyLists(): List<Any?> {
    val list = emptyList<Any?>()
    emptyList<Any?>()
    emptyList<Any?>()
    return list
}

public fun emptyArguments(value: String?, valueName: String, type: FieldType?, typeName: String): List<Any?> {
    // Both checks run before the empty list is returned; a null type with a non-null value still
    // throws.
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    return emptyList()
}

public fun singletonListChecked(element: String, value: String?, valueName: String, resultName: String): List<String> {
    val list = listOf(element)
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(list, resultName)
    return list
}

public fun emptyAfterCheck(list: List<*>?, listName: String): List<Any?> {
    // The result is always empty, whatever the list holds; only its null check has an effect.
    val result = emptyList<Any?>()
    emptyList<Any?>()
    Intrinsics.checkNotNullParameter(list, listName)
    return result
}

public fun appendFloatValue(value: Float, builder: StringBuilder, suffix: String) {
    builder.append(FloatEquality.describe(value) as Any?)
    builder.append(suffix)
}

public fun replaceGroup(key: Int, composer: d_2, changed: Int, content: Function2<*, *, *>) {
    // The key is passed before the content call.
    composer.i0(key)
    composer.c(changed, content)
}
