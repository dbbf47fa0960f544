/*
 * Wraps Apollo's built-in scalar adapters and its list, nullable, object and present wrappers as
 * a_2 adapters, then publishes them under many alias names. b_2 holds the scalar instances, each
 * built once with AdapterOf. Adapters points most of its fields at those same instances, so an
 * alias and its b_2 field are one object. Each wrapper function builds a new AdapterOf around a
 * new Apollo wrapper on every call. b_2's functions reach Adapters only when called, while
 * Adapters reads b_2's fields as it loads, so neither object's setup waits on the other's.
 */
package j4

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Apollo's built-in adapters and adapter wrappers (the Adapters file facade) under their minified names:
 * fields a = String, b = Int, c = Boolean, d = Any, e = nullable String, f = nullable Double,
 * g = nullable Int, h = nullable Boolean, i = nullable Any; functions a = list(), b = nullable(),
 * c = obj(buffered), d = present().
 */
object b_2 {
    /**
     * Each field wraps the Apollo singleton once when b_2 loads, so every caller of a field shares
     * one AdapterOf instance.
     */
    @JvmField val a: a_2<String> = AdapterOf(StringAdapter)
    @JvmField val b: a_2<Int> = AdapterOf(IntAdapter)
    @JvmField val c: a_2<Boolean> = AdapterOf(BooleanAdapter)
    @JvmField val d: a_2<Any> = AdapterOf(AnyAdapter)
    @JvmField val e: a_2<String?> = AdapterOf(NullableStringAdapter)
    @JvmField val f: a_2<Double?> = AdapterOf(NullableDoubleAdapter)
    @JvmField val g: a_2<Int?> = AdapterOf(NullableIntAdapter)
    @JvmField val h: a_2<Boolean?> = AdapterOf(NullableBooleanAdapter)
    /**
     * Apollo's any-adapters read a JSON value as plain Kotlin values (maps, lists, strings,
     * numbers, booleans); this nullable one also accepts JSON null.
     */
    @JvmField val i: a_2<Any?> = AdapterOf(NullableAnyAdapter)

    /**
     * These delegate at call time, so each call returns a fresh wrapper. Unlike Adapters.present,
     * which returns a nullable adapter, d returns a PresentAdapterOf.
     */
    @JvmStatic fun <T> a(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<List<T>> = Adapters.list(adapter)
    @JvmStatic fun <T> b(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<T?> = Adapters.nullable(adapter)
    /**
     * buffered is passed through unchanged; obj's default is false.
     */
    @JvmStatic fun <T> c(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean): a_2<T> = Adapters.obj(adapter, buffered)
    @JvmStatic fun <T> d(adapter: com.apollographql.apollo.api.Adapter<T>): PresentAdapterOf<T> = PresentAdapterOf(adapter)
}

/**
 * The same built-in adapters and wrappers under the names the restored (un-minified) adapters use; the
 * other packages' `Adapters` are this object.
 */
object Adapters {
    /**
     * StringAdapter, stringAdapter, string and stringScalarAdapter are all the non-null b_2.a.
     * stringScalar and scalarStringAdapter are the nullable b_2.e despite the similar names.
     */
    @JvmField val StringAdapter: a_2<String> = b_2.a
    @JvmField val stringAdapter = StringAdapter
    @JvmField val string = StringAdapter
    @JvmField val stringScalar: a_2<String?> = b_2.e
    @JvmField val scalarStringAdapter: a_2<String?> = b_2.e
    @JvmField val stringScalarAdapter = StringAdapter
    @JvmField val NullableStringAdapter: a_2<String?> = b_2.e
    @JvmField val nullableStringAdapter = NullableStringAdapter
    @JvmField val OptionalStringAdapter = NullableStringAdapter
    @JvmField val IntAdapter: a_2<Int> = b_2.b
    @JvmField val intAdapter = IntAdapter
    /**
     * integerAdapter and intScalar are the nullable b_2.g, unlike intAdapter. A JSON null read
     * through them gives null rather than failing.
     */
    @JvmField val integerAdapter: a_2<Int?> = b_2.g
    @JvmField val intScalar: a_2<Int?> = b_2.g
    @JvmField val NullableIntAdapter: a_2<Int?> = b_2.g
    @JvmField val nullableIntAdapter = NullableIntAdapter
    @JvmField val OptionalIntAdapter = NullableIntAdapter
    @JvmField val BooleanAdapter: a_2<Boolean> = b_2.c
    @JvmField val booleanAdapter = BooleanAdapter
    @JvmField val booleanScalar: a_2<Boolean?> = b_2.h
    @JvmField val NullableBooleanAdapter: a_2<Boolean?> = b_2.h
    @JvmField val nullableBooleanAdapter = NullableBooleanAdapter
    @JvmField val OptionalBooleanAdapter = NullableBooleanAdapter
    /**
     * Of these fields, only DoubleAdapter is not taken from b_2: it is its own wrapper of Apollo's
     * non-null DoubleAdapter. Nullable doubles use b_2.f.
     */
    @JvmField val DoubleAdapter: a_2<Double> = AdapterOf(com.apollographql.apollo.api.DoubleAdapter)
    @JvmField val nullableDoubleAdapter: a_2<Double?> = b_2.f
    @JvmField val AnyAdapter: a_2<Any> = b_2.d
    @JvmField val anyAdapter = AnyAdapter
    /**
     * timestampScalar reads through the non-null AnyAdapter, and dateTimeScalar below through the
     * nullable one, so neither parses a date; callers get the raw JSON value.
     */
    @JvmField val timestampScalar = AnyAdapter
    @JvmField val NullableAnyAdapter: a_2<Any?> = b_2.i
    @JvmField val nullableAnyAdapter = NullableAnyAdapter
    @JvmField val ScalarAdapter = NullableAnyAdapter
    @JvmField val dateTimeScalar = NullableAnyAdapter

    /** Apollo's `obj(buffered)`: an object read whole (buffered, when fragments rewind) or streamed. */
    @JvmStatic fun <T> obj(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false): a_2<T> =
        AdapterOf(com.apollographql.apollo.api.ObjectAdapter(adapter, buffered))
    /**
     * Each alias hands both arguments to obj unchanged, so it builds a new ObjectAdapter per call
     * with buffered defaulting to false.
     */
    @JvmStatic fun <T> ObjectAdapter(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
    @JvmStatic fun <T> objectAdapter(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
    @JvmStatic fun <T> adapterOf(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
    @JvmStatic fun <T> adapter(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
    /**
     * Despite its name, withNullability builds an object adapter, not a nullable one.
     */
    @JvmStatic fun <T> withNullability(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)

    /** Apollo's `nullable()`: JSON null reads as null; other values go to [adapter]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> nullable(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<T?> =
        AdapterOf(com.apollographql.apollo.api.NullableAdapter(adapter as com.apollographql.apollo.api.Adapter<Any>) as com.apollographql.apollo.api.Adapter<T?>)
    /**
     * All four aliases reach nullable. present therefore gives an a_2<T?> that reads JSON null as
     * null, not an Optional.Present.
     */
    @JvmStatic fun <T> Nullable(adapter: com.apollographql.apollo.api.Adapter<T>) = nullable(adapter)
    @JvmStatic fun <T> NullableAdapter(adapter: com.apollographql.apollo.api.Adapter<T>) = nullable(adapter)
    @JvmStatic fun <T> nullableAdapter(adapter: com.apollographql.apollo.api.Adapter<T>) = nullable(adapter)
    @JvmStatic fun <T> present(adapter: com.apollographql.apollo.api.Adapter<T>) = nullable(adapter)

    /** A nullable adapter whose value must be there (a null is a parse error). */
    @JvmStatic fun <T> notNull(adapter: com.apollographql.apollo.api.Adapter<T?>): a_2<T> = object : a_2<T> {
        // If the wrapped nullable adapter yields null, reading fails with IllegalStateException
        // naming the reader's current path.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
            adapter.fromJson(reader, customScalarAdapters) ?: throw IllegalStateException("null value at ${reader.getPath()}")

        // Writing passes the value to the wrapped adapter without a null check.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
            adapter.toJson(writer, customScalarAdapters, value)
    }

    /** Apollo's `list()`. */
    @JvmStatic fun <T> list(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<List<T>> = AdapterOf(com.apollographql.apollo.api.ListAdapter(adapter))
    /**
     * List and the aliases after it call the one-argument list, so each array element goes through
     * adapter in JSON order.
     */
    @JvmStatic fun <T> List(adapter: com.apollographql.apollo.api.Adapter<T>) = list(adapter)
    /** The list adapter as some selections call it; items are read as the element adapter reads them. */
    @JvmStatic fun <T> list(adapter: com.apollographql.apollo.api.Adapter<T>, nullableItems: Boolean): a_2<List<T>> = list(adapter)
    @JvmStatic fun <T> ListAdapter(adapter: com.apollographql.apollo.api.Adapter<T>) = list(adapter)
    @JvmStatic fun <T> listAdapter(adapter: com.apollographql.apollo.api.Adapter<T>) = list(adapter)
}
