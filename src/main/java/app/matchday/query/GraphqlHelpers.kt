package app.matchday.query

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import executor.CategoryTypeDefinition
import app.mapping.IntEntry
import app.mapping.LabeledEntry
import app.model.EntryPayload
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * Returns normally only for null; any non-null value throws ClassCastException, whatever its type.
 */
fun failCastIfPresent(value: Any?) {
	if (value != null) {
		throw ClassCastException()
	}
}

fun computeSizeSum(value: Int, first: Int, second: Int, third: Int): Int {
	// The sum wraps silently on Int overflow.
	return androidx.datastore.preferences.protobuf.m_2.J(value) + first + second + third
}

fun concatWithPlus(first: String?, second: String?, third: String?): String {
	// A null argument adds the text "null" rather than failing.
	return first + second + third
}

fun multiplyAndAdd(a: Int, b: Int, c: Int, d: Int): Int {
	// Multiplication comes before the integer division, and the result truncates toward zero. For
	// example, 7, 3, 2, 1 gives 21 / 2 + 1 = 11. A zero c throws ArithmeticException.
	return a * b / c + d
}

fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
	return a + b + c + d
}

fun createArgumentDefinition(name: String?, nameLabel: String): j4.o_2 {
	// Only name is checked, and the result is j4.o_2(0) whatever name holds.
	Intrinsics.checkNotNullParameter(name, nameLabel)
	return j4.o_2(0)
}

fun nonNullListType(definition: CategoryTypeDefinition, name: String?, nameLabel: String, typeLabel: String): j4.w_2 {
	// The type is built before either check, so definition.type() still runs when name is null.
	val type = j4.t_2.b(j4.t_2.a(j4.t_2.b(definition.type())))
	Intrinsics.checkNotNullParameter(name, nameLabel)
	Intrinsics.checkNotNullParameter(type, typeLabel)
	return type
}

/**
 * The exception is returned, not thrown, so the caller must throw it. A null reader or adapters
 * throws first, with its label.
 */
fun illegalStateFor(reader: m4.d_2?, readerLabel: String, adapters: j4.A_2?, adaptersLabel: String, message: String?): IllegalStateException {
	Intrinsics.checkNotNullParameter(reader, readerLabel)
	Intrinsics.checkNotNullParameter(adapters, adaptersLabel)
	return IllegalStateException(message)
}

fun updateComposerAndRead(composer: androidx.compose.runtime.d_2, flag: Boolean, key: Int): Any? {
	composer.u(flag)
	composer.W(key)
	return composer.L()
}

/**
 * Counts back from the end, so offset 1 is the last element. With size 5 and offset 2 it reads
 * index 3. An offset of 0, or one above the size, throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: ArrayList<*>, offset: Int): Any? {
	return list[list.size - offset]
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
	builder.append(view.exceptionLabel())
	return builder.toString()
}

fun concatInt(prefix: String, value: Int): String {
	return StringBuilder(prefix).append(value).toString()
}

fun concatIntPair(prefix: String, first: Int, separator: String?, second: Int): String {
	return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
	return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun concatWithBuilder(prefix: String, middle: String?, suffix: String?): String {
	return StringBuilder(prefix).append(middle).append(suffix).toString()
}

fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
	builder.append(value)
	builder.append(suffix)
	return builder.toString()
}

fun appendIntString(builder: StringBuilder, value: Int, suffix: String?): String {
	builder.append(value)
	builder.append(suffix)
	return builder.toString()
}

fun appendLongString(builder: StringBuilder, value: Long, suffix: String?): String {
	builder.append(value)
	builder.append(suffix)
	return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
	builder.append(first)
	builder.append(second)
	return builder.toString()
}

fun appendFunctionChar(builder: StringBuilder, function: (() -> Any?)?, suffix: Char): String {
	// A null function appends "null".
	builder.append(function)
	builder.append(suffix)
	return builder.toString()
}

fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
	return StringBuilder(prefix).append(value).append(suffix)
}

fun builderOf(first: String?, second: String?): StringBuilder {
	return StringBuilder().append(first).append(second)
}

fun argumentsList(arguments: Array<j4.n_2>, argumentsLabel: String, selections: List<*>?, selectionsLabel: String): List<j4.n_2> {
	// The list is copied before the checks and is never null, so only a null selections can fail
	// here.
	val list = listOf(*arguments)
	Intrinsics.checkNotNullParameter(list, argumentsLabel)
	Intrinsics.checkNotNullParameter(selections, selectionsLabel)
	return list
}

fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
	return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}

fun putIntEntry(first: Int, second: Int, payload: EntryPayload, map: HashMap<Int?, IntEntry>, key: Int?) {
	// A later put with an equal key replaces the earlier entry. The HashMap accepts a null key.
	map.put(key, IntEntry(first, second, payload))
}

fun putStringEntry(value: Int, label: String, map: HashMap<String?, LabeledEntry>, key: String?) {
	map.put(key, LabeledEntry(value, label))
}

fun invokeAndEnd(key: Int, content: (androidx.compose.runtime.d_2, Int) -> Any?, composer: androidx.compose.runtime.d_2, first: Boolean, second: Boolean) {
	// content runs before both u calls.
	content.invoke(composer, key)
	composer.u(first)
	composer.u(second)
}

fun failCastIfParcelablePresent(parcelable: Parcelable?) {
	if (parcelable != null) {
		throw ClassCastException()
	}
}

fun endThree(composer: androidx.compose.runtime.d_2, first: Boolean, second: Boolean, third: Boolean) {
	composer.u(first)
	composer.u(second)
	composer.u(third)
}

fun failCastIfValuePresent(value: j4.I_2?) {
	if (value != null) {
		throw ClassCastException()
	}
}
