/*
 * Collects small stateless functions that serve as shared bodies for repeated code: parameter null
 * checks, string and StringBuilder concatenation, integer arithmetic, type wrappers for compiled
 * selections, and casts that fail on non-null values. Each function works only on its arguments,
 * so call order does not matter. The checking helpers take each value together with a label
 * string, and Kotlin's Intrinsics.checkNotNullParameter throws with that label in its message when
 * the value is null. The functions in the lower group forward to the upper ones under other names.
 */
package app.matchday.query

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import executor.CategoryTypeDefinition
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.notNull
import j4.compiledType
import com.apollographql.apollo.api.CompiledListType

/** Helpers R8 outlined from the generated code and the app's classes (null checks, string building, casts). */
object GraphqlHelpers {
/**
 * Returns only for null; any other value, of any type, throws a plain ClassCastException with no
 * message.
 */
@JvmStatic
fun failCastIfPresent(value: Any?) {
	if (value != null) {
		throw ClassCastException()
	}
}

/**
 * computeUInt32SizeNoTag gives the varint byte count, 1 to 5, of value read as unsigned: 300 takes
 * 2 bytes, so (300, 1, 2, 3) gives 8, and a negative value always counts as 5.
 */
@JvmStatic
fun computeSizeSum(value: Int, first: Int, second: Int, third: Int): Int {
	return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
}

/**
 * Kotlin's plus on a nullable String writes null as the text null, so (null, "a", "b") gives
 * "nullab".
 */
@JvmStatic
fun concatWithPlus(first: String?, second: String?, third: String?): String {
	return first + second + third
}

/**
 * Multiplies, then divides with truncation, then adds: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 =
 * 11. A c of 0 throws ArithmeticException, and a * b wraps on overflow before the division.
 */
@JvmStatic
fun multiplyAndAdd(a: Int, b: Int, c: Int, d: Int): Int {
	return a * b / c + d
}

/**
 * Int addition wraps on overflow without any error.
 */
@JvmStatic
fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
	return a + b + c + d
}

/**
 * The name is only checked, never stored; every call that passes the check returns a fresh j4.o_2
 * built from 0.
 */
@JvmStatic
fun createArgumentDefinition(name: String?, nameLabel: String): j4.o_2 {
	Intrinsics.checkNotNullParameter(name, nameLabel)
	return j4.o_2(0)
}

/**
 * definition.type() is wrapped before name is checked, so it runs even when the check then throws.
 */
@JvmStatic
fun nonNullListType(definition: CategoryTypeDefinition, name: String?, nameLabel: String, typeLabel: String): CompiledNotNullType {
	val type = j4.t_2.b(j4.t_2.a(j4.t_2.b(definition.type())))
	Intrinsics.checkNotNullParameter(name, nameLabel)
	Intrinsics.checkNotNullParameter(type, typeLabel)
	return type
}

/**
 * Returns the exception rather than throwing it, so the caller must write throw; if reader or
 * adapters is null, the checks throw first instead.
 */
@JvmStatic
fun illegalStateFor(reader: m4.d_2?, readerLabel: String, adapters: j4.A_2?, adaptersLabel: String, message: String?): IllegalStateException {
	Intrinsics.checkNotNullParameter(reader, readerLabel)
	Intrinsics.checkNotNullParameter(adapters, adaptersLabel)
	return IllegalStateException(message)
}

/**
 * An offset of 1 gives the last element. An offset of 0, or one larger than the size, is out of
 * range and throws IndexOutOfBoundsException.
 */
@JvmStatic
fun getFromEnd(list: ArrayList<*>, offset: Int): Any? {
	return list[list.size - offset]
}

/**
 * Appends to the caller's builder, so the result holds the builder's earlier text followed by the
 * view, its adapter, layout manager and context.
 */
@JvmStatic
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
	builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}") // RecyclerView.exceptionLabel(), which is package-private
	return builder.toString()
}

@JvmStatic
fun concatInt(prefix: String, value: Int): String {
	return StringBuilder(prefix).append(value).toString()
}

/**
 * A null separator is appended as the text null.
 */
@JvmStatic
fun concatIntPair(prefix: String, first: Int, separator: String?, second: Int): String {
	return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

/**
 * The fragment is appended through its toString, and a null fragment as the text null.
 */
@JvmStatic
fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
	return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

@JvmStatic
fun concatWithBuilder(prefix: String, middle: String?, suffix: String?): String {
	return StringBuilder(prefix).append(middle).append(suffix).toString()
}

/**
 * Returns the builder's whole content, not just the appended part, and the builder keeps the
 * appended text.
 */
@JvmStatic
fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
	builder.append(value)
	builder.append(suffix)
	return builder.toString()
}

@JvmStatic
fun appendIntString(builder: StringBuilder, value: Int, suffix: String?): String {
	builder.append(value)
	builder.append(suffix)
	return builder.toString()
}

@JvmStatic
fun appendLongString(builder: StringBuilder, value: Long, suffix: String?): String {
	builder.append(value)
	builder.append(suffix)
	return builder.toString()
}

@JvmStatic
fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
	builder.append(first)
	builder.append(second)
	return builder.toString()
}

/**
 * Appends the function object's own text, not the result of calling it; the function is never
 * invoked.
 */
@JvmStatic
fun appendFunctionChar(builder: StringBuilder, function: (() -> Any?)?, suffix: Char): String {
	builder.append(function)
	builder.append(suffix)
	return builder.toString()
}

/**
 * Returns the builder itself so the caller can keep appending.
 */
@JvmStatic
fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
	return StringBuilder(prefix).append(value).append(suffix)
}

@JvmStatic
fun builderOf(first: String?, second: String?): StringBuilder {
	return StringBuilder().append(first).append(second)
}

/**
 * selections is only null-checked and never returned; the result lists the arguments in array
 * order.
 */
@JvmStatic
fun argumentsList(arguments: Array<j4.n_2>, argumentsLabel: String, selections: List<*>?, selectionsLabel: String): List<j4.n_2> {
	val list = listOf(*arguments)
	Intrinsics.checkNotNullParameter(list, argumentsLabel)
	Intrinsics.checkNotNullParameter(selections, selectionsLabel)
	return list
}

/**
 * Wraps the owner class, property name and JVM signature in a Kotlin property reference and passes
 * it through Reflection.mutableProperty1, which returns it typed as KMutableProperty1.
 */
@JvmStatic
fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
	return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}

/**
 * Same rule as failCastIfPresent, for a Parcelable argument.
 */
@JvmStatic
fun failCastIfParcelablePresent(parcelable: Parcelable?) {
	if (parcelable != null) {
		throw ClassCastException()
	}
}

/**
 * Same rule as failCastIfPresent, for a CompiledListType argument.
 */
@JvmStatic
fun failCastIfValuePresent(value: CompiledListType?) {
	if (value != null) {
		throw ClassCastException()
	}
}

// The other outlined forms the callers use; each is one of the above.

@JvmStatic
fun assertNullObject(value: Any?) = failCastIfPresent(value)

@JvmStatic
fun concatStrings(first: String?, second: String?, third: String?): String = concatWithPlus(first, second, third)

/**
 * Same as createArgumentDefinition, so the result is a new j4.o_2 built from 0.
 */
@JvmStatic
fun emptyObjectType(name: String?, nameLabel: String): j4.o_2 = createArgumentDefinition(name, nameLabel)

/**
 * Checks only name. The type gets no check and goes through compiledType before the inner not-null
 * wrapper, the list wrapper and the outer not-null wrapper are applied.
 */
@JvmStatic
fun nonNullTypeOf(type: Any, name: String?, nameLabel: String, typeLabel: String): CompiledNotNullType {
	Intrinsics.checkNotNullParameter(name, nameLabel)
	// A required list of required items ([T!]!): its six fields (a coupon's bets, fixtures, markets, selection groups and
	// selections, a fixture's external ids) are lists in their adapters and in the data the cache normalizes.
	return CompiledNotNullType(com.apollographql.apollo.api.CompiledListType(CompiledNotNullType(compiledType(type))))
}

@JvmStatic
fun toArgumentList(arguments: Array<j4.n_2>, argumentsLabel: String, selections: List<*>?, selectionsLabel: String): List<j4.n_2> =
	argumentsList(arguments, argumentsLabel, selections, selectionsLabel)
}
