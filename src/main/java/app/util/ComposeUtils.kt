/*
 * Gathers small top-level helpers, each wrapping a few calls. The combineHash functions fold a
 * value's hashCode with a seed and a multiplier. The append functions add a value and a separator
 * to a caller's StringBuilder and return all of its text. Others log joined text, inflate a view
 * binding with null checks, and hand switching providers to a cache. The rest pass keys and flags
 * to a d_2 composer around building measure policies or fetching a string. No helper keeps state
 * between calls; anything that persists lives in the builder, composer or cache passed in.
 */
package app.util

import alignment.HorizontalAlignment
import alignment.VerticalAlignment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.d_2
import androidx.compose.ui.layout.MeasurePolicy
import app.di.AppComponent
import app.di.FragmentComponent
import app.di.SwitchingProvider
import app.di.SwitchingProvider2
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.RequestType
import composition.RestartScope
import constraint.ConstraintScope
import databinding.FragmentDebugBinding
import hashing.HashUtils
import kotlin.jvm.internal.Intrinsics
import layout.AlignmentMeasurePolicies
import layout.ColumnMeasurePolicies
import logging.Logger2
import providers.CachedProvider
import providers.ProviderCache

/**
 * Each value goes to the same call in argument order, and nothing is returned.
 */
fun markKeyFlags(value1: Int, value2: Int, value3: Int, value4: Int, value5: Int) {
    androidx.compose.ui.input.key.a_2.a(value1)
    androidx.compose.ui.input.key.a_2.a(value2)
    androidx.compose.ui.input.key.a_2.a(value3)
    androidx.compose.ui.input.key.a_2.a(value4)
    androidx.compose.ui.input.key.a_2.a(value5)
}

/**
 * Always throws a ClassCastException with no message, so a caller never continues past this call.
 */
fun throwClassCast(value: Any?) {
    throw ClassCastException()
}

/**
 * The message is the prefix followed by the decimal value, so "count=" and 3 become "count=3".
 */
fun logStringInt(prefix: String, value: Int, tag: String) {
    Logger2.log(tag, StringBuilder(prefix).append(value).toString())
}

fun logStringString(prefix: String, value: String, tag: String) {
    Logger2.log(tag, StringBuilder(prefix).append(value).toString())
}

/**
 * The hashCode of an Int is the value itself, so 5 with seed 1 and multiplier 31 gives 186. Int
 * overflow wraps silently.
 */
fun combineHashInt(value: Int, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * start, end and offset are summed before mixing with count, so any split of the same total gives
 * the same result.
 */
fun combineHashRange(start: Int, end: Int, offset: Int, count: Int, extra: Int): Int {
    return HashUtils.mix(start + end + offset, count) + extra
}

/**
 * The hashCode of a Long XORs its high and low 32 bits, so 1L contributes 1.
 */
fun combineHashLong(value: Long, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun combineHashString(value: String, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * A list's hashCode depends on its elements and their order.
 */
fun combineHashList(value: List<*>, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * The hashCode of a Boolean is 1231 for true and 1237 for false, so true with seed 0 and
 * multiplier 1 gives 1231.
 */
fun combineHashBoolean(value: Boolean, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Throws a NullPointerException naming inflaterName if inflater is null, before any inflation. The
 * created binding is then checked under bindingName.
 */
fun inflateBinding(
    inflater: LayoutInflater?,
    inflaterName: String,
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    bindingName: String
): FragmentDebugBinding {
    Intrinsics.checkNotNullParameter(inflater, inflaterName)
    val binding = FragmentDebugBinding.inflate(layoutInflater, container)
    Intrinsics.checkNotNullExpressionValue(binding, bindingName)
    return binding
}

/**
 * Each call builds a new SwitchingProvider2 for switchId before passing it to
 * ProviderCache.cached.
 */
fun cachedProvider(component: AppComponent, switchId: Int): CachedProvider {
    return ProviderCache.cached(SwitchingProvider2(component, switchId))
}

fun cachedFragmentProvider(component: AppComponent, fragmentComponent: FragmentComponent, switchId: Int): CachedProvider {
    return ProviderCache.cached(SwitchingProvider(component, fragmentComponent, switchId))
}

/**
 * key goes only to composer.W, and composer1 goes only to the policy factory; the spacing is
 * converted before either call.
 */
fun columnMeasurePolicy(
    spacing: Float,
    composer: d_2,
    key: Int,
    horizontalAlignment: HorizontalAlignment,
    composer1: d_2
): MeasurePolicy {
    val spacingValue = androidx.compose.foundation.layout.a_2.g(spacing)
    composer.W(key)
    return ColumnMeasurePolicies.create(spacingValue, horizontalAlignment, composer1)
}

/**
 * This is the row counterpart of columnMeasurePolicy, taking a vertical alignment and building the
 * policy through AlignmentMeasurePolicies.
 */
fun rowMeasurePolicy(
    spacing: Float,
    composer: d_2,
    key: Int,
    verticalAlignment: VerticalAlignment,
    composer1: d_2
): MeasurePolicy {
    val spacingValue = androidx.compose.foundation.layout.a_2.g(spacing)
    composer.W(key)
    return AlignmentMeasurePolicies.create(spacingValue, verticalAlignment, composer1)
}

/**
 * The lookup runs between composer.W(key) and composer.u(changed), and its result is returned
 * after both calls.
 */
fun stringResource(composer: d_2, key: Int, resId: Int, composer1: d_2, changed: Boolean): String {
    composer.W(key)
    val s = com.bumptech.glide.c_2.j0(resId, composer1)
    composer.u(changed)
    return s
}

/**
 * The builder keeps the new text, and the returned string includes anything added earlier. For
 * example, "a=" plus X and ',' gives "a=X,".
 */
fun appendParamSection(builder: StringBuilder, section: ParamSection, separator: Char): String {
    builder.append(section)
    builder.append(separator)
    return builder.toString()
}

fun appendText(builder: StringBuilder, text: Text, separator: Char): String {
    builder.append(text)
    builder.append(separator)
    return builder.toString()
}

/**
 * A null value is appended as the text "null".
 */
fun appendBooleanObject(builder: StringBuilder, value: Boolean?, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

fun appendInteger(builder: StringBuilder, value: Int?, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

fun appendLong(builder: StringBuilder, value: Long?, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

fun appendString(builder: StringBuilder, value: String, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

fun appendList(builder: StringBuilder, list: List<*>, separator: Char): String {
    builder.append(list)
    builder.append(separator)
    return builder.toString()
}

/**
 * The function is appended through its toString.
 */
fun appendFunction(builder: StringBuilder, function: Function1<*, *>, separator: Char): String {
    builder.append(function)
    builder.append(separator)
    return builder.toString()
}

fun appendPrimitiveBoolean(builder: StringBuilder, value: Boolean, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

/**
 * "size(", 3, ", ", 4, ")" gives "size(3, 4)". The builder is returned rather than a String, so
 * callers can keep appending.
 */
fun buildFormattedString(head: String, first: Int, separator: String, second: Int, tail: String): StringBuilder {
    return StringBuilder(head).append(first).append(separator).append(second).append(tail)
}

/**
 * Throws if type is null; otherwise returns a new, empty, insertion-ordered map.
 */
fun newRequestMap(type: RequestType?, name: String): LinkedHashMap<String, Any?> {
    Intrinsics.checkNotNullParameter(type, name)
    return LinkedHashMap()
}

/**
 * The exception is returned, not thrown, so the caller must throw it.
 */
fun noWhenBranch(composer: d_2, key: Int, changed: Boolean): NoWhenBranchMatchedException {
    composer.W(key)
    composer.u(changed)
    return NoWhenBranchMatchedException()
}

/**
 * The four flags go to composer.u in argument order before the composer's w() result is returned.
 */
fun rememberFlags(composer: d_2, flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean): RestartScope {
    composer.u(flag1)
    composer.u(flag2)
    composer.u(flag3)
    composer.u(flag4)
    return composer.w()
}

/**
 * The same new instance passed to composer.i0 is returned.
 */
fun rememberHolder(composer: d_2): ConstraintScope {
    val holder = ConstraintScope()
    composer.i0(holder)
    return holder
}
