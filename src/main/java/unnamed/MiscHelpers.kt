/*
 * Gathers unrelated helpers behind one class that implements many interfaces. It covers media
 * codec setup and lookup, bitmap allocation, GraphQL normalized-cache keys, merging of cached and
 * network HTTP headers, lifecycle, navigation and saved-state factories, IME deletion that keeps
 * surrogate pairs and custom spans whole, and grouping of market fragments into rows of outcomes.
 * Many instance overrides are no-ops or return fixed values, while the companion holds static
 * helpers. i() depends on createMediaCodec, m() reports every key outcome through
 * setCacheKeyLogging, combineHeaders filters with isEndToEndHeader, and deleteSurroundingText
 * relies on the two private surrogate walkers. Outside the companion `instance` field, the only
 * shared state touched is the K2.b_2 fields that o() guards with two locks.
 */
package unnamed

import R9.u2_2 as LiveStream
import R9.v2_2 as Restrictions
import S0.C_2
import T9.i2_2 as MarketFragment
import W9.j0 as LiveStreamConfig2
import W9.k0_2 as LiveStreamGeoPosition
import W9.l0_2 as LiveStreamRequest
import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.t0_2
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.window.core.SpecificationComputer
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamChannel
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamChannel
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamPlayerStatus
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProtocol
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProviderId
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProviderStatus
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamResponseErrorCode
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.fullstory.FS
import com.google.common.collect.ImmutableList
import com.apollographql.apollo.api.Optional
import j4.Y_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.NoSuchElementException
import java.util.UUID
import java.util.regex.Pattern
import kotlin.ranges.IntProgression
import kotlin.ranges.IntRange
import okhttp3.Headers

class MiscHelpers() : z.m0_2, D2.a_2, v4.c_2, v4.l_2, di.f_2, H.m_2, Lc.c_2, Qj.d_2, Tb.b_2, W8.d_2, J2.o_2, A2.o_2, C2.u_2, C2.i_2, G2.p_2, J2.n_2, J2.k_2, L2.A_2, N2.g_2 {

    /**
     * Both secondary constructors ignore their arguments and delegate to the primary constructor,
     * so every instance is the same stateless object.
     */
    constructor(variant: Int) : this()

    constructor(variant: Int, option: Int) : this()

    override fun a(level: Int) {
    }

    override fun b(bitmap: Bitmap) {
        FS.bitmap_recycle(bitmap)
    }

    override fun c() {
    }

    /**
     * Allocates a new bitmap on each call and reuses nothing. g below does the same, so callers
     * own the result and may recycle it through b.
     */
    override fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Use with t(): valid indexes run from 0 to t() - 1, and an index outside that range is passed
     * straight to MediaCodecList.
     */
    override fun e(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun f() {
    }

    override fun g(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    @Throws(IOException::class)
    override fun i(configuration: C2.h_2): C2.j_2 {
        var codec: MediaCodec? = null

        try {
            codec = createMediaCodec(configuration)
            // Every section opened with L1.d_2.d is closed by L1.d_2.g before the next one opens,
            // so the sections never nest.
            L1.d_2.d("configureCodec")

            codec.configure(
                configuration.b,
                configuration.d,
                configuration.e,
                0
            )
            L1.d_2.g()
            L1.d_2.d("startCodec")

            codec.start()
            L1.d_2.g()

            return C2.x_2(codec)
        } catch (e: Exception) {
            // codec is still null if createMediaCodec threw, so release is skipped. Otherwise a
            // codec that was created but failed to configure or start is released before the
            // original exception is rethrown.
            codec?.release()
            throw e
        }
    }

    /**
     * Returns its argument unchanged, so 1500 maps to 1500.
     */
    override fun j(value: Long): Long {
        return value
    }

    /**
     * k and n always throw, which agrees with next() always returning false: there is never a
     * current element to read.
     */
    override fun k(): Long {
        throw NoSuchElementException()
    }

    override fun l(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // The capabilities argument is ignored. ("secure-playback", "video/avc") yields true, and
        // the same feature with "video/hevc" yields false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun m(obj: Map<String, Any?>, context: v4.d_2): v4.b_2? {
        // Builds a cache key from the response object's __typename and the operation variables in
        // context.b. A null result means no custom key is produced for this object.
        var id: v4.b_2? = null
        // A missing __typename becomes "", which matches no branch, so the method returns null.
        val typeName = obj.getOrDefault("__typename", "")
        val variables = context.b
        if (typeName == "CouponConnection") {
            // Key is the type name followed directly by the filter status with no separator:
            // status OPEN gives "CouponConnectionOPEN". If historyFilter is absent or not a map,
            // the cast throws, the exception is swallowed, and id stays null.
            val historyFilter = variables.a["historyFilter"]
            try {
                val rhs = (historyFilter as Map<*, *>)["status"]
                id = v4.b_2("$typeName$rhs")
            } catch (e: Exception) {
            }
        } else if (typeName == "SimpleFixture") {
            // SimpleFixture and Market both key as "Type:id". An absent id is rendered as the text
            // "null", for example "Market:null".
            id = v4.b_2("$typeName:${obj["id"]}")
        } else if (typeName == "Market") {
            id = v4.b_2("$typeName:${obj["id"]}")
        } else if (typeName == "SingleGroupView") {
            val e2 = variables.a["filter"]
            try {
                val e = (e2 as Map<*, *>)["groupPath"]
                val rhs02 = variables.a["marketCategoryGroups"] ?: ""
                // This branch prefixes the key with context.a.b.A().e, the same value x() reads,
                // instead of the type name. A missing marketCategoryGroups variable contributes
                // "".
                val rhs = context.a.b.A().e
                val key = v4.b_2("$rhs:$e$rhs02")

                key.toString()
                // On success logging is called with false. The catch path calls it with true, so
                // each outcome of this branch goes through setCacheKeyLogging exactly once.
                setCacheKeyLogging(false)
                id = key
            } catch (e: Exception) {
                e.toString()
                setCacheKeyLogging(true)
            }
        } else if (typeName == "View") {
            val e2 = variables.a["fixtureFilter"]
            val e3 = variables.a["groupPath"]
            try {
                val key: v4.b_2
                // A fixtureFilter variable takes priority over groupPath. Inside it, a fixtures.id
                // gives "View:<id>"; otherwise the key is built from groups.path followed by
                // fixtures.tags.
                if (e2 != null) {
                    val fixtureFilter = e2 as Map<*, *>
                    // If fixtures or groups is missing or not a map, the cast throws and the catch
                    // below leaves id null.
                    val fixtures = fixtureFilter["fixtures"] as Map<*, *>
                    val fixtureId = fixtures["id"]
                    if (fixtureId == null) {
                        val tags = fixtures["tags"]
                        val groups = fixtureFilter["groups"] as Map<*, *>
                        val path = groups["path"]
                        val tagKey = v4.b_2("$typeName:$path$tags")
                        tagKey.toString()
                        setCacheKeyLogging(false)
                        return tagKey
                    }
                    key = v4.b_2("$typeName:$fixtureId")
                    key.toString()
                    setCacheKeyLogging(false)
                } else {
                    // With neither fixtureFilter nor groupPath there is no key: logging is called
                    // with false and null is returned.
                    if (e3 == null) {
                        setCacheKeyLogging(false)
                        return id
                    }
                    // For example, groupPath "a/b" with no fixtureSearchMarketCategoryGroups gives
                    // "View:a/b".
                    val rhs = variables.a["fixtureSearchMarketCategoryGroups"] ?: ""
                    key = v4.b_2("$typeName:$e3$rhs")
                    key.toString()
                    setCacheKeyLogging(false)
                }
                id = key
            } catch (e: Exception) {
                e.toString()
                setCacheKeyLogging(true)
            }
        }
        return id
    }

    override fun n(): Long {
        throw NoSuchElementException()
    }

    override fun next(): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun o() {
        // Computes K2.b_2.a() at most once. The outer lock serializes all callers, the inner lock
        // guards the flag and the stored value, and a later call sees c already true and returns
        // early.
        synchronized(K2.b_2.a) {
            val lock = K2.b_2.b
            synchronized(lock) {
                if (K2.b_2.c) {
                    return
                }
            }
            // Runs outside the inner lock but still inside the outer one. If it throws
            // IOException, c stays false, so the next call tries again.
            val offset = K2.b_2.a()
            synchronized(lock) {
                K2.b_2.d = offset
                K2.b_2.c = true
            }
        }
    }

    override fun p(
        source: A2.l_2,
        dispatcher: A2.i_2?
    ): J2.o_2 {
        // u() is this same construction with A2.l_2.n as the source and no dispatcher.
        return A2.n_2(source, dispatcher)
    }

    override fun q() {
    }

    @Throws(IOException::class)
    override fun r(uri: Uri, inputStream: r2.g_2): Any? {
        // The uri is ignored and only the first line of the stream is parsed. For an empty stream,
        // readLine yields null and that null is passed to p2.B_2.R.
        return p2.B_2.R(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    override fun s(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun t(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun u(): J2.o_2 {
        return A2.n_2(
            A2.l_2.n,
            null
        )
    }

    override fun v() {
    }

    override fun w(input: String?): Xh.N_2? {
        // Null or empty input yields Xh.c_2(). A length outside the inclusive bounds of Ub.a_2.a
        // yields Xh.d_2(). A length inside the bounds yields null.
        return if (input != null && input.length != 0) {
            val lengthRange: IntProgression = Ub.a_2.a
            if (lengthRange.first <= input.length && input.length <= lengthRange.last) {
                val patternRange: IntRange = ei.a_2.a
                null
            } else Xh.d_2()
        } else Xh.c_2()
    }

    override fun x(context: v4.d_2): Map<String, String> {
        // Only the exact names Market and Fixture produce a one-entry map, for example {"name":
        // "Market"}. Any other name, including a different letter case, yields an empty map.
        val name = context.a.b.A().e
        return if (name == "Market") {
            mapOf("name" to "Market")
        } else if (name == "Fixture") {
            mapOf("name" to "Fixture")
        } else {
            emptyMap()
        }
    }

    override fun y() {
    }

    override fun z(): Boolean {
        return false
    }

    companion object {
        @JvmField
        var instance: MiscHelpers? = null

        @JvmStatic
        fun createPair(list: ArrayList<*>, list1: List<*>): F2.j_2 {
            return F2.j_2(list, list1)
        }

        @JvmStatic
        fun createViewModelProvider(store: t0_2, factory: o0_2, extras: h2.c_2): s0_2 {
            return s0_2(store, factory, extras)
        }

        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: androidx.navigation.f_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            navViewModel: s3.n_2?
        ): androidx.navigation.b_2 {
            // Each call draws a new random UUID, so two entries for the same destination and
            // arguments never share an id.
            val id = UUID.randomUUID().toString()

            return androidx.navigation.b_2(context, destination, arguments, hostLifecycleState, navViewModel, id, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createMediaCodec(configuration: C2.h_2): MediaCodec {
            val codecName = configuration.a.a
            L1.d_2.d("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            L1.d_2.g()
            return codec
        }

        @JvmStatic
        fun createSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): c0_2 {
            // When no restored state exists, the defaults are copied key by key into a new map, or
            // the handle starts empty when both bundles are null. When restored state exists,
            // defaultState is ignored entirely.
            if (restoredState == null) {
                return if (defaultState == null) {
                    c0_2()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    c0_2(state)
                }
            }
            val classLoader = c0_2::class.java.classLoader
            // The class loader must be set before reading the lists, so that Parcelable values
            // defined by the app's classes can be unparcelled.
            restoredState.setClassLoader(classLoader!!)
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists. A missing list or a length mismatch, such as 3
            // keys and 2 values, throws IllegalStateException with this message.
            check(!(keys == null || values == null || keys.size != values.size)) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the restored key order. Each key is cast to String, so a
            // non-String key throws ClassCastException.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return c0_2(state)
        }

        /**
         * For an end-to-end, non-content header present in both inputs, only the value from
         * networkHeaders survives. For example, if both carry Cache-Control, only the networkHeaders
         * value ends up in the result. Content-Length, Content-Encoding, Content-Type and
         * hop-by-hop headers are taken only from cachedHeaders.
         */
        @JvmStatic
        fun combineHeaders(networkHeaders: Headers, cachedHeaders: Headers): Headers {
            // Appends in two passes: cachedHeaders entries first, then networkHeaders entries, and
            // result.j() builds the final Headers. A cached "Warning: 110 stale" is dropped. A
            // cached "Warning: 299 misc" survives only if networkHeaders has no Warning, since a
            // network Warning replaces it in the second pass.
            val result = I0.f_2()
            var i = 0
            var size: Int = cachedHeaders.size
            while (i < size) {
                val fieldName: String = cachedHeaders.name(i)
                val value: String = cachedHeaders.value(i)
                // Skips Warning values that start with "1". Keeps a cachedHeaders entry if it is
                // a content header or hop-by-hop, or if networkHeaders has no header of that name.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) && ("Content-Length".equals(fieldName, ignoreCase = true) || "Content-Encoding".equals(fieldName, ignoreCase = true) || "Content-Type".equals(
                        fieldName,
                        ignoreCase = true
                    ) || !isEndToEndHeader(fieldName)
                            || networkHeaders[fieldName] == null)
                ) {
                    result.i(fieldName, value)
                }
                ++i
            }
            i = 0
            size = networkHeaders.size
            while (i < size) {
                val fieldName: String = networkHeaders.name(i)
                // The second pass adds every end-to-end, non-content header from networkHeaders.
                // These are the names the first pass left out when networkHeaders also had them.
                if (!"Content-Length".equals(fieldName, ignoreCase = true)
                    && !"Content-Encoding".equals(fieldName, ignoreCase = true)
                    && !"Content-Type".equals(fieldName, ignoreCase = true)
                    && isEndToEndHeader(fieldName)
                ) {
                    result.i(fieldName, networkHeaders.value(i))
                }
                ++i
            }
            return result.j()
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // Nothing happens unless the activity is a LifecycleOwner whose lifecycle is a
            // LifecycleRegistry; any other Lifecycle implementation is skipped without error.
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun marshallBundleList(duration: Long, list: ImmutableList<*>): ByteArray {
            // Each element is converted through t2.o_2(9) and must come out as a Bundle, otherwise
            // the cast throws ClassCastException.
            val toBundle = t2.o_2(9)
            val bundleList: ArrayList<Bundle> = ArrayList(list.size)
            for (n in list) {
                bundleList.add(toBundle.apply(n) as Bundle)
            }
            // The output layout is one Bundle holding the converted list under "c" and the
            // duration under "d". Whoever reads these bytes must unmarshall a Bundle with those
            // same keys.
            val container = Bundle()
            container.putParcelableArrayList("c", bundleList)
            container.putLong("d", duration)
            val parcel = Parcel.obtain()
            parcel.writeBundle(container)
            // marshall returns a byte array separate from the Parcel, so recycling the Parcel
            // right after does not affect the returned bytes.
            val marshall = parcel.marshall()
            parcel.recycle()
            return marshall
        }

        @JvmStatic
        fun parseProductType(type: String?): Be.c_2? {
            // Matching is exact and case-sensitive: "casino" maps to Be.a_2.b, while "Casino",
            // null or any other text maps to null.
            return when (type) {
                "casino" -> {
                    Be.a_2.b
                }

                "sports" -> {
                    Be.b_2.b
                }

                else -> {
                    null
                }
            }
        }

        @JvmStatic
        fun findFixtureStatus(status: String?): DomainFixtureStatus? =
            DomainFixtureStatus.values().find { it.name.equals(status, ignoreCase = true) }

        @JvmStatic
        fun findSelectionType(type: String?): DomainSelectionType? =
            DomainSelectionType.values().find { it.name.equals(type, ignoreCase = true) }

        @JvmStatic
        fun findSegmentation(type: String?): DomainSegmentation? =
            DomainSegmentation.g.firstOrNull { it.b == type }

        @JvmStatic
        fun findMarketStatus(status: String?): DomainMarketStatus? =
            DomainMarketStatus.values().find { it.name.equals(status, ignoreCase = true) }

        @JvmStatic
        fun findParamSection(type: RegistrationType): ParamSection {
            // Matches on the b field of both types and falls back to MANUAL when no entry matches,
            // so it never returns null.
            return ParamSection.values().find { it.b == type.b }
                ?: ParamSection.MANUAL
        }

        @JvmStatic
        fun findMarketType(sportid: Int?, name: String): DomainMarketType? =
            DomainMarketType.v.firstOrNull { sportid != null && it.b == sportid && it.name == name }

        @JvmStatic
        fun getMimeType(input: d.e_2): String? {
            return when (input) {
                is d.d_2 -> {
                    "image/*"
                }
                is d.c_2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getOrCreateSqliteDb(refHolder: C3.b_2, sqLiteDatabase: SQLiteDatabase): FrameworkSQLiteDatabase {
            // Caches one wrapper in refHolder.c. It is reused only while it wraps the same
            // SQLiteDatabase; for any other database a new wrapper replaces the cached one.
            val existing = refHolder.c as FrameworkSQLiteDatabase?
            if (existing != null && existing.isDelegate(sqLiteDatabase)) {
                return existing
            }
            val database = FrameworkSQLiteDatabase(sqLiteDatabase)
            refHolder.c = database
            return database
        }

        @JvmStatic
        fun deleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            n: Int,
            n2: Int,
            b: Boolean
        ): Boolean {
            // n and n2 are the amounts to delete before and after the cursor. When b is true they
            // count code points rather than UTF-16 chars.
            if (editable == null || connection == null) {
                return false
            }
            if (n < 0 || n2 < 0) {
                return false
            }
            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1) {
                return false
            }
            // Works only on a collapsed cursor. Any active selection returns false and leaves the
            // text untouched.
            if (start != end) {
                return false
            }
            var indexForFullyDeletingCharBefore: Int

            if (b) {
                indexForFullyDeletingCharBefore = getIndexForFullyDeletingCharBefore(
                    editable,
                    start,
                    Math.max(n, 0)
                )
            } else {
                // Clamped to the text bounds: with the cursor at 2 and n = 5, the start becomes 0.
                indexForFullyDeletingCharBefore = Math.max(start - n, 0)
            }
            var indexForFullyDeletingCharAfter: Int
            if (b) {
                indexForFullyDeletingCharAfter = getIndexForFullyDeletingCharAfter(
                    editable,
                    end,
                    Math.max(n2, 0)
                )
            } else {
                indexForFullyDeletingCharAfter = Math.min(end + n2, editable.length)
            }
            // A -1 from either walker means the range would split a surrogate pair, so nothing is
            // deleted.
            if (indexForFullyDeletingCharBefore == -1 || indexForFullyDeletingCharAfter == -1) {
                return false
            }
            val spans = editable.getSpans(
                indexForFullyDeletingCharBefore, indexForFullyDeletingCharAfter, Y1.B_2::class.java
            )
            // Deletes only when a Y1.B_2 span overlaps the range; plain text near the cursor
            // returns false.
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // Widens the range to cover every overlapping span completely. For example, with the
            // cursor at 6, n = 1, b false and a span over [3, 6), the range grows from [5, 6) to
            // [3, 6) and three chars are deleted.
            for (i in spans) {
                val spanStart = editable.getSpanStart(i)
                val spanEnd = editable.getSpanEnd(i)
                indexForFullyDeletingCharBefore = Math.min(spanStart, indexForFullyDeletingCharBefore)
                indexForFullyDeletingCharAfter = Math.max(spanEnd, indexForFullyDeletingCharAfter)
            }
            indexForFullyDeletingCharBefore = Math.max(indexForFullyDeletingCharBefore, 0)
            indexForFullyDeletingCharAfter = Math.min(indexForFullyDeletingCharAfter, editable.length)
            // The batch edit wraps the single delete so the connection receives it as one change.
            connection.beginBatchEdit()
            editable.delete(indexForFullyDeletingCharBefore, indexForFullyDeletingCharAfter)
            connection.endBatchEdit()
            return true
        }

        // Walks back over numCodePoints code points; -1 when a surrogate pair is broken.
        private fun getIndexForFullyDeletingCharBefore(text: CharSequence, start: Int, numCodePoints: Int): Int {
            if (start < 0 || text.length < start || numCodePoints < 0) {
                return -1
            }
            var index = start
            var remaining = numCodePoints
            var waitingHighSurrogate = false
            while (true) {
                // Example: for "a" plus one surrogate pair at indexes 1 and 2, with start 3 and
                // one code point, index 2 is a low surrogate and sets waiting. Index 1 is the
                // matching high surrogate, so the method returns 1 and the whole pair is removed.
                if (remaining == 0) {
                    return index
                }
                index--
                if (index < 0) {
                    // Running out of text returns 0 even if fewer code points than requested were
                    // found. It returns -1 only when a low surrogate at the very start has no high
                    // surrogate before it.
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = text[index]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    waitingHighSurrogate = false
                    remaining--
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    // A high surrogate reached first has no low surrogate after it inside the
                    // range, which is a broken pair.
                    return -1
                } else {
                    waitingHighSurrogate = true
                }
            }
        }

        // Walks forward over numCodePoints code points; -1 when a surrogate pair is broken.
        private fun getIndexForFullyDeletingCharAfter(text: CharSequence, end: Int, numCodePoints: Int): Int {
            val length = text.length
            if (end < 0 || length < end || numCodePoints < 0) {
                return -1
            }
            var index = end
            var remaining = numCodePoints
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return index
                }
                if (index >= length) {
                    // Hitting the end returns the text length when fewer code points exist. It
                    // returns -1 only when a trailing high surrogate has no low surrogate after
                    // it.
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = text[index]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    waitingLowSurrogate = false
                    remaining--
                    index++
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    index++
                } else if (Character.isLowSurrogate(c)) {
                    // A low surrogate met while no high surrogate is pending is unpaired, so the
                    // walk fails.
                    return -1
                } else {
                    // A high surrogate is stepped over without counting; the code point is counted
                    // only once its low surrogate is confirmed.
                    index++
                    waitingLowSurrogate = true
                }
            }
        }

        @JvmStatic
        fun initLifecycleDispatcher(activity: Activity) {
            // On API 29 and above, lifecycle callbacks are registered on the activity as well as
            // adding the report fragment.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(a0_2())
            }
            val fragmentManager = activity.fragmentManager
            // The tag check keeps at most one ReportFragment per activity.
            // executePendingTransactions attaches it right away rather than on a later frame.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                fragmentManager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
            // Returns false for the eight hop-by-hop names listed, ignoring case, and true for
            // every other name. For example, "transfer-encoding" is not end-to-end, while
            // "Cache-Control" is.
            return !("Connection".equals(name, ignoreCase = true)
                    || "Keep-Alive".equals(name, ignoreCase = true)
                    || "Proxy-Authenticate".equals(name, ignoreCase = true)
                    || "Proxy-Authorization".equals(name, ignoreCase = true)
                    || "TE".equals(name, ignoreCase = true)
                    || "Trailers".equals(name, ignoreCase = true)
                    || "Transfer-Encoding".equals(name, ignoreCase = true)
                    || "Upgrade".equals(name, ignoreCase = true))
        }

        @JvmStatic
        fun isOverString(string: String?): Boolean {
            // True for "over" or "under" in any letter case, and false for null or any other text.
            return (string?.lowercase()) == ("OVER".lowercase()) || string?.lowercase() == ("UNDER".lowercase())
        }

        @JvmStatic
        fun isSupportedMarket(type: DomainMarketType?) =
            type in DomainMarketType.h

        @JvmStatic
        fun isKnownMarket(type: DomainMarketType) =
            DomainMarketType.f.contains(type)

        @JvmStatic
        fun isYesNoString(string: String?): Boolean {
            // True for "yes" or "no" in any letter case, and false for null.
            return string?.lowercase() == "YES".lowercase() || string?.lowercase() == ("NO".lowercase())
        }

        @JvmStatic
        fun buildMarketGroups(type: DomainMarketType, markets: List<MarketFragment?>, status: FixtureStatus?): ArrayList<ne.e_2>? {
            // Returns null when there are no non-null markets, whereas buildOverUnderGroups
            // returns an empty list in that case.
            if (markets.filterNotNull().isEmpty()) {
                return null
            }
            val groups = ArrayList<ne.e_2>()
            // Each map key becomes the group key passed into ne.e_2, and the group's first market
            // supplies its title, tags, headers and the g and k.b fields.
            val grouped = com.bumptech.glide.f_2.e0(markets.filterNotNull()) as Map<String, List<MarketFragment>>
            for ((key, groupMarkets) in grouped) {
                val firstMarket = groupMarkets.firstOrNull()
                val title = firstMarket?.d ?: firstMarket?.k?.c
                val selections = firstMarket?.m
                // Headers come from the first two selection names of the first market. Over/under
                // names are sorted ascending, so "Under","Over" becomes "Over","Under". Yes/no
                // names are sorted descending, so "No","Yes" becomes "Yes","No". Any other names
                // give no headers, and the sorts are case-sensitive.
                val headers: List<String> = if (selections != null) {
                    val names = selections.mapNotNull { it?.d }.take(2)
                    if (isOverString(names.firstOrNull())) {
                        names.sorted()
                    } else if (isYesNoString(names.firstOrNull())) {
                        names.sortedDescending()
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }

                val rows = ArrayList<ne.b_2>()
                for (market in groupMarkets) {
                    var marketSelections = market.m
                    val firstSelection = marketSelections.firstOrNull()
                    // The first selection's type picks the comparator: Oc.f_2(6) for OVER or
                    // UNDER, Oc.f_2(7) for YES or NO. Other types keep the server order.
                    if (firstSelection != null && (firstSelection.e == SelectionType.OVER || firstSelection.e == SelectionType.UNDER)) {
                        marketSelections = marketSelections.sortedWith(Oc.f_2(6))
                    } else if (firstSelection != null && (firstSelection.e == SelectionType.YES || firstSelection.e == SelectionType.NO)) {
                        marketSelections = marketSelections.sortedWith(Oc.f_2(7))
                    }
                    val line = market.k
                    val originalSelections = market.m
                    val outcomes = ArrayList<ge.d_2>()
                    for (selection in marketSelections) {
                        val outcome: ge.d_2? = if (selection != null) {
                            val firstOriginal = originalSelections.firstOrNull()
                            if (firstOriginal?.e == SelectionType.OVER || firstOriginal?.e == SelectionType.UNDER) {
                                // the line value is read here but not used
                                val handicap = line.d
                            }
                            com.pritebex.ballysports.cyvatra.mappers.extensions.a_2.j(
                                selection, market.b, market.h, status, market.e, null, market.c, null, null, 320
                            )
                        } else {
                            null
                        }
                        if (outcome != null) {
                            outcomes.add(outcome)
                        }
                    }
                    // Only the first two mapped outcomes go into the row. Null selections, and
                    // selections the mapper turns into null, are dropped before that cut.
                    val topOutcomes = outcomes.take(2)
                    val firstOriginal = originalSelections.firstOrNull()
                    rows.add(
                        ne.b_2(
                            type,
                            topOutcomes.firstOrNull()?.b,
                            if (firstOriginal?.e != SelectionType.OVER && firstOriginal?.e != SelectionType.UNDER) null else line.d.toString(),
                            null,
                            null,
                            topOutcomes,
                            24
                        )
                    )
                }

                val tags: List<DomainMarketTag> = firstMarket?.n?.mapNotNull { tag ->
                    if (tag != null) {
                        // Tag names are matched to DomainMarketTag ignoring case, and unknown tags
                        // are dropped, not kept as null.
                        DomainMarketTag.values().firstOrNull { it.name.equals(tag.name, ignoreCase = true) }
                    } else {
                        null
                    }
                } ?: emptyList()

                var sortedRows: List<ne.b_2> = rows
                val firstRowSelectionType = rows.firstOrNull()?.f?.firstOrNull()?.e
                // The whole group's row order is chosen by the first outcome of the first row. If
                // that row has no outcomes, the rows keep their insertion order.
                if (firstRowSelectionType != null) {
                    if (isOverString(firstRowSelectionType.name)) {
                        sortedRows = rows.sortedWith(C_2(Oc.f_2(4), 7))
                    } else if (isYesNoString(firstRowSelectionType.name)) {
                        sortedRows = rows.sortedWith(C_2(Oc.f_2(5), 8))
                    }
                }
                groups.add(
                    ne.e_2(tags, title ?: "", key, firstMarket?.g ?: "", firstMarket?.k?.b ?: "", headers, sortedRows)
                )
            }
            return groups
        }

        @JvmStatic
        fun buildOverUnderGroups(
            markets: List<MarketFragment?>,
            fixtureStatus: FixtureStatus?
        ): List<ne.e_2> {

            val type = DomainMarketType.OVER_UNDER

            if (markets.filterNotNull().isEmpty()) {
                return emptyList()
            }
            val groups = ArrayList<ne.e_2>()
            val grouped = com.bumptech.glide.f_2.e0(markets.filterNotNull()) as Map<String, List<MarketFragment>>
            for ((key, groupMarkets) in grouped) {
                val firstMarket = groupMarkets.firstOrNull()
                val title = firstMarket?.d ?: firstMarket?.k?.c
                // Headers fall back to "Over","Under" only when the first market or its selection
                // list is null. Selections without names can still leave the headers empty.
                val headers: List<String> = firstMarket?.m?.sortedWith(Oc.f_2(0))?.take(2)?.mapNotNull { it?.d }
                    ?: listOf("Over", "Under")
                val rows = ArrayList<ne.b_2>()
                val tags: List<DomainMarketTag>? = firstMarket?.n?.mapNotNull { tag ->
                    if (tag != null) {
                        DomainMarketTag.values().firstOrNull { it.name.equals(tag.name, ignoreCase = true) }
                    } else {
                        null
                    }
                }
                for (market in groupMarkets) {
                    val outcomes = ArrayList<ge.d_2>()
                    // Unlike buildMarketGroups, every mapped outcome is kept, with no limit of
                    // two, after sorting the selections with Oc.f_2(2).
                    for (selection in market.m.sortedWith(Oc.f_2(2))) {
                        val outcome: ge.d_2? = if (selection != null) {
                            com.pritebex.ballysports.cyvatra.mappers.extensions.a_2.j(
                                selection, market.b, market.h, fixtureStatus, market.e, null, market.c, null, null, 448
                            )
                        } else {
                            null
                        }
                        if (outcome != null) {
                            outcomes.add(outcome)
                        }
                    }
                    // The row's second field carries the line value as text, and the rows are then
                    // ordered by Oc.f_2(1).
                    rows.add(ne.b_2(type, market.k.d.toString(), null, null, null, outcomes, 28))
                }
                val sortedRows = rows.sortedWith(Oc.f_2(1))
                groups.add(
                    ne.e_2(tags ?: emptyList(), title ?: "", key, firstMarket?.g ?: "", firstMarket?.k?.b ?: "", headers, sortedRows)
                )
            }
            return groups
        }

        @JvmStatic
        fun parseWindowVersion(currentVersionString: String?): androidx.window.core.a_2? {
            if (currentVersionString == null || currentVersionString.isBlank()) {
                return null
            }
            // Requires major.minor.patch with an optional "-suffix": "1.2.3-beta" gives (1, 2, 3,
            // "beta"), "1.2.3" gives an empty description, and "1.2" returns null. A component too
            // large for Int throws NumberFormatException.
            val m = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(currentVersionString)
            if (!m.matches()) {
                return null
            }
            val major = m.group(1)?.toInt() ?: return null
            val minor = m.group(2)?.toInt() ?: return null
            val patch = m.group(3)?.toInt() ?: return null
            val description = if (m.group(4) != null) m.group(4) else ""
            return androidx.window.core.a_2(major, minor, patch, description)
        }

        @JvmStatic
        fun <T : Any> createVerifier(value: T, verificationMode: SpecificationComputer.VerificationMode): O3.f_2<T> {
            // The third argument is always O3.a_2.a; only the value and the verification mode
            // vary.
            return O3.f_2(value, verificationMode, O3.a_2.a)
        }

        @JvmStatic
        fun setCacheKeyLogging(log: Boolean) {
            // Both branches first call g with the same tag and differ only in the call that
            // follows: d() when log is true, b() when it is false.
            if (log) {
                ln.b_2.a.g("ApolloCacheKeyGenerator")
                ln.a_2.d()
            } else {
                ln.b_2.a.g("ApolloCacheKeyGenerator")
                ln.a_2.b()
            }
        }
    }

    fun multiplyCurrency(value: BigDecimal?, factor: BigDecimal?): BigDecimal? {
        if (value == null || factor == null) {
            return null
        }

        else {
            // Rounds to two decimals with HALF_UP: 2.345 × 3 = 7.035 becomes 7.04, and 1.25 × 1.1
            // = 1.375 becomes 1.38.
            return value.multiply(factor).setScale(2, RoundingMode.HALF_UP)
        }
    }

    fun createMetadataDecoder(format: androidx.media3.common.b_2): t7.g_2 {
        // Supports the same five MIME types that isMetadataFormat accepts, so a format passing
        // that check never reaches the exception. A null or other type throws
        // IllegalArgumentException.
        return when (format.m) {
            "application/vnd.dvb.ait" -> W2.a_2()
            "application/x-icy" -> Y2.a_2()
            "application/id3" -> Z2.c_2(null)
            "application/x-emsg" -> X2.a_2()
            "application/x-scte35" -> b3.a_2()
            else -> throw IllegalArgumentException(q.s_2.d(
                "Attempted to create decoder for unsupported MIME type: ", format.m))
        }
    }

    /**
     * This and the other pass-through methods return their argument unchanged. setEnabledFlag and
     * setActiveFlag store nothing, so isEnabled always returns false.
     */
    fun applyInputFilters(inputFilters: Array<InputFilter>?): Array<InputFilter>? {
        return inputFilters
    }

    fun applyKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    fun setEnabledFlag(boolean: Boolean) {
    }

    fun setActiveFlag(boolean: Boolean) {
    }

    fun isMetadataFormat(format: androidx.media3.common.b_2): Boolean {
        val mimeType = format.m
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    fun applyTransformation(transfo: TransformationMethod?): TransformationMethod? {
        return transfo
    }
}
