package app.compose.helpers


import androidx.compose.runtime.d_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.internal.a_2
import androidx.constraintlayout.compose.k_2
import lambdas.ComposableLambdaHolder
import measure.FloatEquality
import app.numeric.ColorDefaults
import schema.Optional
import scope.ContextScope
import state.StateHolder
import kotlin.coroutines.CoroutineContext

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

public fun appendFloatValue(value: Float, builder: StringBuilder, suffix: String) {
    builder.append(FloatEquality.describe(value) as Any?)
    builder.append(suffix)
}

public fun replaceGroup(key: Int, composer: d_2, changed: Int, content: Function2<*, *, *>) {
    // The key is passed before the content call.
    composer.i0(key)
    composer.c(changed, content)
}
