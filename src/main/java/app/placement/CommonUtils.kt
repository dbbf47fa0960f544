/*
 * Gathers static helpers in a companion object: array hashing and copying, a UTF-8 byte counter, a
 * location-services check, Compose helpers that read values from the composer, flow operators that
 * wrap a source flow in buffering, context, distinct or merge stages, and a private-key parser
 * that branches on the algorithm identifier of a key info object. The helpers are stateless
 * functions of their arguments, except the composer-based ones, which read from and store into the
 * composer they are given. Several build on each other: the key parser relies on copyBytes and
 * copyOfRange, and collectWithAction chains buffered into collectAll.
 */
package app.placement

import E0.E_2
import Em.q_2
import Em.r_2
import I0.e_2
import Sm.h_2
import Sm.j_2
import Sm.k_2
import U.w_2
import U.x_2
import U.y_2
import an.n_2
import an.p_2
import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.c_2
import androidx.compose.foundation.v_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.runtime.h0_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import fm.G_2
import fm.I_2
import fm.l_2
import fm.m_2
import gm.i_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.o_2
import o0.J0_2
import o0.f_2
import o0.g_2
import org.bouncycastle.pqc.crypto.xmss.BDS
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext

abstract class CommonUtils() {

    /**
     * The controller argument is not stored or used; this constructor only delegates to the
     * no-argument one.
     */
    constructor(straightJalvedorController: JalvedorController) : this()

    /**
     * Subclasses must supply all six values; label, enabled, iconUrl and description may be null,
     * while title and subtitle may not.
     */
    abstract val label: String?
    abstract val enabled: Boolean?
    abstract val title: String
    abstract val subtitle: String
    abstract val iconUrl: String?
    abstract val description: String?

    companion object {
        // Companion-level fields, so a single value is shared by every subclass and caller in the
        // process.
        var workerThread: Thread? = null
        var sharedHandler: e_2? = null

        // Returns 0 for null; otherwise seeds with size + 1 and folds elements from last to first
        // as (hash * 257) xor element, with Int overflow wrapping silently. An empty array gives
        // 1, so it differs from null. Example: [1, 2] starts at 3, then 771 xor 2 = 769, then
        // 197633 xor 1 = 197632.
        fun hashBytes(bs: ByteArray?): Int {
            if (bs == null) {
                return 0
            }
            var length: Int = bs.size
            var hash: Int = length + 1
            // The pre-decrement makes the first element read the one at size - 1 and stops the
            // loop after index 0.
            while (--length >= 0) {
                hash = hash * 257 xor bs[length].toInt()
            }
            return hash
        }

        // Same fold as hashBytes over full Int values; null gives 0 and an empty array gives 1.
        fun hashInts(is_: IntArray?): Int {
            if (is_ == null) {
                return 0
            }
            var length: Int = is_.size
            var hash: Int = length + 1
            while (--length >= 0) {
                hash = hash * 257 xor is_[length]
            }
            return hash
        }

        // Same fold as hashBytes, but each element enters as its value masked with 255, so only
        // values in 0..255 reach the xor.
        fun hashShorts(ss: ShortArray?): Int {
            if (ss == null) {
                return 0
            }
            var length: Int = ss.size
            var hash: Int = length + 1
            while (--length >= 0) {
                hash = hash * 257 xor (ss[length].toInt() and 255)
            }
            return hash
        }

        // Combines row hashes in row order as hash * 257 + row hash, starting from 0; a null row
        // adds 0 and an empty matrix hashes to 0. Example: two empty rows give (0 * 257 + 1) * 257
        // + 1 = 258.
        fun hashShortMatrix(ss: Array<ShortArray>): Int {
            var hash = 0
            for (i in 0 until ss.size) {
                hash = hash * 257 + hashShorts(ss[i])
            }
            return hash
        }

        // True when either the GPS or the network provider is enabled; the cast throws if the
        // service lookup returns null.
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return isGPSEnabled || isNetworkEnabled
        }

        // Reads the receiver's class name as a tag; nothing else is done with it.
        fun Any.checkTagOfObject(label: String) {
            this.javaClass.getSimpleName()
        }

        fun Any.checkTagOfObjectStrict(label: String) {
            this.javaClass.getSimpleName()
        }

        fun withAction(action: (Any?, Any?) -> Any?, flow: fm.e_2<Any?>) = m_2(flow, action, 2)

        // The W calls are matched by u(false) calls on both paths: three of each when an
        // indication is present, two of each when it is absent. Any change to one branch must keep
        // that balance. Without an indication, w_2.a is returned and nothing is stored in the
        // composer.
        fun g_2.rememberContextProvider(): y_2 {
            val composerImpl = this as d_2
            composerImpl.W(1809802212)
            val modifier: Modifier = androidx.compose.foundation.d_2.a
            composerImpl.W(-1476348564)
            val context: Context = composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context
            val indication: x_2? = composerImpl.n(v_2.a) as x_2?
            val provider: y_2
            if (indication != null) {
                composerImpl.W(511388516)
                // Both inputs are checked and the results are OR-ed, so a change in either the
                // context or the indication rebuilds the value.
                val changed = composerImpl.h(context) or composerImpl.h(indication)
                var remembered: Any? = composerImpl.L()
                // Recreate the remembered value when an input changed or nothing was stored yet
                if (changed || remembered === f_2.a) {
                    remembered = c_2(context, indication)
                    composerImpl.i0(remembered)
                }
                composerImpl.u(false)
                provider = remembered as y_2
            } else {
                provider = w_2.a
            }
            composerImpl.u(false)
            composerImpl.u(false)
            return provider
        }

        fun em.d_2<Any?>.wrapDigest() =
            fm.a_2(this, false)

        // Number of bytes in the UTF-8 encoding; an unpaired surrogate counts as one byte.
        fun utf8Length(string: String): Long {
            val endIndex: Int = string.length
            if (endIndex < 0) {
                throw IllegalArgumentException("endIndex < beginIndex: $endIndex < 0")
            }
            if (endIndex > string.length) {
                throw IllegalArgumentException("endIndex > string.length: $endIndex > ${string.length}")
            }
            var result = 0L
            var index: Int = 0
            while (index < endIndex) {
                val current = string[index]
                if (current < '\u0080') {
                    result += 1L
                } else {
                    val byteCount: Int
                    // Chars below 0x800 count two bytes, and the remaining non-surrogate chars
                    // count three. Example: "aé€" gives 1 + 2 + 3 = 6.
                    if (current < '\u0800') {
                        byteCount = 2
                    } else {
                        if (current >= '\ud800' && current <= '\udfff') {
                            val next = index + 1
                            val low = if (next < endIndex) string[next] else '\u0000'
                            // A high surrogate followed by a low surrogate counts as four bytes
                            // and consumes both chars; a lone low surrogate fails the upper-bound
                            // check and counts as one.
                            if (current <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                result += 4L
                                index += 2
                                continue
                            }
                            result += 1L
                            index = next
                            continue
                        }
                        byteCount = 3
                    }
                    result += byteCount.toLong()
                }
                index++
            }
            return result
        }

        fun animatedGradientBrush(gradient: List<*>, composer: g_2): E_2 {
            val composerImpl = composer as d_2
            // The single W call is matched by the u(false) before the return.
            composerImpl.W(2080037652)
            val brush = f_2.b(gradient, (androidx.compose.animation.core.d_2.a(androidx.compose.animation.core.d_2.f(0, composerImpl, ""), 0.0f, 1500.0f, T.a_2.f(T.a_2.j(1500, 0, T.v_2.a, 2), null, 6), "", composerImpl, 29112, 0).e.value as Number).toFloat(), 10)
            composerImpl.u(false)
            return brush
        }

        // CancellationException takes only a message, so the cause is attached afterwards;
        // initCause succeeds here because the exception is new and has no cause set yet. A null
        // cause is accepted.
        fun cancellationWithCause(message: String?, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        fun createTraceOf(rawError: Any?): bm.c_2 =
            bm.c_2(rawError)

        fun createLimitedTrace(): bm.b_2 {
            val counter = bm.b_2()
            counter.a = Long.MAX_VALUE
            return counter
        }

        // Accepts a non-negative capacity or one of the markers -2 (BUFFERED) and -1 (CONFLATED);
        // any other negative value throws IllegalArgumentException. Example: -1 becomes capacity 0
        // with DROP_OLDEST, while -2 and 64 pass through unchanged with SUSPEND.
        fun buffered(flow: fm.e_2<Any?>, capacity: Int): fm.e_2<Any?> {
            var bufferCapacity = capacity
            var overflow = BufferOverflow.SUSPEND
            if (bufferCapacity < 0 && bufferCapacity != -2 && bufferCapacity != -1) {
                throw IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity")
            }
            // CONFLATED becomes a zero-size buffer that drops the oldest value
            if (bufferCapacity == -1) {
                overflow = BufferOverflow.DROP_OLDEST
                bufferCapacity = 0
            }
            // Flows that are already gm.g_2 go through the q call with the new capacity and
            // overflow, and any other flow is wrapped in a new gm.d_2.
            return if (flow is gm.g_2<*>) {
                androidx.camera.extensions.internal.sessionprocessor.d_2.q(flow as gm.g_2<Any?>, null, bufferCapacity, overflow, 1)
            } else {
                gm.d_2(flow, null, bufferCapacity, overflow, 2)
            }
        }

        // Returns null without a handler. Otherwise it builds a dynamic proxy implementing only c
        // through this class's class loader; newProxyInstance throws IllegalArgumentException if c
        // is not an interface or is not visible to that loader.
        fun newProxy(c: Class<*>, invocationHandler: InvocationHandler?): Any? = when (invocationHandler) {
            null -> null
            else -> c.cast(Proxy.newProxyInstance(CommonUtils::class.java.classLoader, arrayOf(c), invocationHandler))
        }

        // Suspends until the flow completes, handing every emitted value to the collector i_2.b.
        suspend fun collectAll(flow: fm.e_2<Any?>) {
            flow.collect(i_2.b)
        }

        // Capacity 0 passes the validation in buffered and keeps SUSPEND overflow; the action is
        // applied to the flow by o_2.a before buffering.
        suspend fun collectWithAction(flow: fm.e_2<Any?>, action: (Any?, Any?) -> Any?) {
            collectAll(buffered(o_2.a(action, flow), 0))
        }

        // Null passes through; otherwise a new array with the same contents, so later writes to
        // either array do not affect the other.
        fun copyBytes(bs: ByteArray?): ByteArray? = when (bs) {
            null -> null
            else -> bs.clone()
        }

        fun copyShorts(ss: ShortArray?): ShortArray? = when (ss) {
            null -> null
            else -> ss.clone()
        }

        // The flows are stored in argument order, and the transform takes four parameters for
        // three flows.
        fun combineThree(flow1: fm.e_2<Any?>, flow2: fm.e_2<Any?>, flow3: fm.e_2<Any?>, transform: (Any?, Any?, Any?, Any?) -> Any?): A3.b_2 {
            val array = arrayOf<fm.e_2<Any?>>(flow1, flow2, flow3)
            return A3.b_2(14, array, transform)
        }

        // Flows two and four are typed G_2 but go into the same array as the others, in argument
        // order; the transform takes six parameters for five flows.
        fun combineFive(flow1: fm.e_2<Any?>, flow2: G_2<Any?>, flow3: fm.e_2<Any?>, flow4: G_2<Any?>, flow5: fm.e_2<Any?>, transform: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?): A3.b_2 {
            val array = arrayOf<fm.e_2<Any?>>(flow1, flow2, flow3, flow4, flow5)
            return A3.b_2(16, array, transform)
        }

        // Copies data[from, to) into a new array, zero-padded when the source is shorter.
        fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray {
            val newLength = to - from
            // to < from throws with a message such as "5 > 3"; to == from returns an empty array.
            if (newLength < 0) {
                val message = StringBuffer().append(from).append(" > ").append(to)
                throw IllegalArgumentException(message.toString())
            }
            val copy = ByteArray(newLength)
            // Only the bytes the source still holds are copied. Example: a six-byte source with
            // from 4 and to 8 gives [d4, d5, 0, 0].
            System.arraycopy(data, from, copy, 0, Math.min(data.size - from, newLength))
            return copy
        }

        // Compares the algorithm identifier of info.c against known identifiers in a fixed order
        // and decodes the key octets into the matching key type. ClassNotFoundException raised
        // while decoding stored state is rethrown as IOException. An identifier that matches no
        // branch throws RuntimeException.
        @Throws(IOException::class)
        fun parsePrivateKey(info: Jm.b_2): androidx.camera.extensions.internal.sessionprocessor.d_2 {
            val algorithm: q_2 = info.c.b
            val branch: q_2 = Fm.a_2.d
            val branchId: String = branch.b
            val algorithmId: String = algorithm.b
            val algorithmIdentifier = info.c
            // Identifiers on the arc below the branch identifier
            if (algorithmId.length > branchId.length && algorithmId[branchId.length] == '.' && algorithmId.startsWith(branchId)) {
                val octets = r_2.p(info.i())
                // The map lookup result is cast to Int, so an identifier that is missing from the
                // map throws at this cast.
                var intValue: Int = Zm.d_2.i.get(algorithmIdentifier.b) as Int
                var key: ByteArray = octets.b
                var xmssParameter = Wm.a_2()
                var length: Int = key.size
                var expectedLength: Int
                // Each accepted category requires an exact key length: 5 needs 5224 bytes and 6
                // needs 12392. Any other category or length throws IllegalArgumentException.
                when (intValue) {
                    5 -> {
                        expectedLength = 5224
                    }
                    6 -> {
                        expectedLength = 12392
                    }
                    else -> {
                        throw IllegalArgumentException("unknown security category: $intValue")
                    }
                }
                if (length != expectedLength) {
                    throw IllegalArgumentException("invalid key size for security category")
                } else {
                    xmssParameter.b = intValue
                    // Stores a copy, so later changes to the decoded octets do not reach the
                    // parameter object.
                    xmssParameter.c = copyBytes(key)
                    return xmssParameter
                }
            } else if (algorithm.l(Fm.a_2.a)) {
                val keyBytes: ByteArray = r_2.p(info.i()).b
                val digestName = Zm.d_2.f(h_2.h(algorithmIdentifier.c))
                return Ym.a_2(digestName, keyBytes)
            } else {
                if (algorithm.l(Fm.a_2.g)) {
                    var keyBytes: ByteArray = r_2.p(info.i()).b
                    // count rounds down, so an odd trailing byte is ignored.
                    var count: Int = keyBytes.size / 2
                    var shorts: ShortArray = ShortArray(count)
                    var index = 0
                    // Little-endian 16-bit values
                    while (index != count) {
                        // Example: bytes [0x34, 0x12] give the value 0x1234.
                        var offset: Int = index * 2
                        val low = keyBytes[offset].toInt() and 255
                        shorts[index] = ((keyBytes[offset + 1].toInt() and 255) shl 8 or low).toShort()
                        index++
                    }
                    return Vm.a_2(shorts)
                } else if (algorithm.l(Jm.a_2.a)) {
                    var keyBytes: ByteArray = r_2.p(info.i()).b
                    var encoded: Em.c_2? = info.f
                    // The value read at offset 0 chooses between the Tm.g_2 and Tm.b_2 decoders.
                    // In every branch the first four bytes of both the private and the public data
                    // are skipped before decoding.
                    if (D4.a_2.h(0, keyBytes) == 1) {
                        if (encoded != null) {
                            val publicBytes: ByteArray = encoded.r()
                            val privateData = copyOfRange(keyBytes, 4, keyBytes.size)
                            val publicData = copyOfRange(publicBytes, 4, publicBytes.size)
                            val privateKey = Tm.g_2.S(privateData)
                            // When public bytes are present, the decoded public key is attached to
                            // field k of the private key before it is returned.
                            privateKey.k = Tm.h_2.Q(publicData)
                            return privateKey
                        }
                        return Tm.g_2.S(copyOfRange(keyBytes, 4, keyBytes.size))
                    } else if (encoded != null) {
                        val publicBytes: ByteArray = encoded.r()
                        var bDer = Tm.b_2.Q(copyOfRange(keyBytes, 4, keyBytes.size))
                        Tm.c_2.Q(publicBytes)
                        return bDer
                    } else {
                        return Tm.b_2.Q(copyOfRange(keyBytes, 4, keyBytes.size))
                    }
                } else if (algorithm.l(Fm.a_2.b)) {
                    var keyParams = Sm.i_2.h(algorithmIdentifier.c)
                    var treeDigest: q_2 = keyParams.d.b
                    val privateKeyObject: Any? = info.i()
                    var objectParams: Sm.m_2? = null
                    // The object is used as-is when it already has the expected type, otherwise it
                    // is re-read through Em.v_2.r. If info.i() returns null, objectParams stays
                    // null and the !! below throws NullPointerException.
                    if (privateKeyObject is Sm.m_2) {
                        objectParams = privateKeyObject
                    } else if (privateKeyObject != null) {
                        objectParams = Sm.m_2(Em.v_2.r(privateKeyObject))
                    }
                    try {
                        var builder = i3.g_2(p_2(keyParams.c, Zm.d_2.b(treeDigest)))
                        val index = objectParams!!.c
                        val bdsState: ByteArray? = objectParams.i
                        builder.a = index
                        builder.d = K.e_2.j(copyBytes(objectParams.d))
                        builder.e = K.e_2.j(copyBytes(objectParams.e))
                        builder.f = K.e_2.j(copyBytes(objectParams.f))
                        builder.g = K.e_2.j(copyBytes(objectParams.g))

                        // Field h is copied only when b is non-zero; otherwise builder.b keeps
                        // whatever value the builder started with.
                        if (objectParams.b != 0) {
                            builder.b = objectParams.h
                        }
                        // copyBytes returns non-null exactly when bdsState is non-null, so stored
                        // state is restored only if the key carried some.
                        if (copyBytes(bdsState) != null) {
                            val bds = K.e_2.m(copyBytes(bdsState), BDS::class.java) as BDS
                            builder.h = BDS(bds, treeDigest)
                        }
                        return an.q_2(builder)
                    } catch (e: ClassNotFoundException) {
                        throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                    }
                } else {
                    var keyState: k_2? = null
                    if (algorithm.l(Sm.e_2.g)) {

                        var mtKeyParams: j_2 = j_2.h(algorithmIdentifier.c)

                        var treeDigest: q_2 = mtKeyParams.e.b
                        try {
                            var objectParams: Any? = info.i()
                            // Same type check as the branch above: the value is used directly,
                            // re-read when it has another type, and left null when absent, which
                            // makes the !! below throw.
                            if (objectParams is k_2) {
                                keyState = objectParams
                            } else if (objectParams != null) {
                                keyState = k_2(Em.v_2.r(objectParams))
                            }
                            var height = mtKeyParams.c
                            var builder = Jl.a_2(an.m_2(height, mtKeyParams.d, Zm.d_2.b(treeDigest)))
                            val index = keyState!!.c
                            val bdsState: ByteArray? = keyState.i
                            builder.a = index
                            builder.d = K.e_2.j(copyBytes(keyState.e))
                            builder.e = K.e_2.j(copyBytes(keyState.f))
                            builder.f = K.e_2.j(copyBytes(keyState.g))
                            builder.g = K.e_2.j(copyBytes(keyState.h))
                            if (keyState.b != 0) {
                                builder.b = keyState.d
                            }
                            if (copyBytes(bdsState) != null) {
                                val stateMap = (K.e_2.m(copyBytes(bdsState), BDSStateMap::class.java) as BDSStateMap).a(treeDigest)
                                // A state map without a maximum index gets the full index range of the tree
                                if (stateMap.c == 0L) {
                                    // Example: height 10 gives a maximum index of (1 shl 10) - 1 =
                                    // 1023; the shift is done on a Long, so heights of 31 and
                                    // above do not overflow Int.
                                    builder.h = BDSStateMap(stateMap, (1L shl height) - 1L)
                                } else {
                                    builder.h = stateMap
                                }
                            }
                            return n_2(builder)
                        } catch (e2: ClassNotFoundException) {
                            throw IOException("ClassNotFoundException processing BDS state: " + e2.message)
                        }
                    } else if (algorithm.l(Sm.e_2.c)) {
                        var keyStructure: Sm.a_2 = Sm.a_2.h(info.i())

                        return Um.b_2(
                            keyStructure.b,
                            keyStructure.c,
                            dn.b_2(keyStructure.d),
                            dn.e_2(dn.b_2(keyStructure.d), keyStructure.e),
                            dn.d_2(keyStructure.f),
                            Zm.d_2.c(keyStructure.g.b))
                    } else {
                        throw RuntimeException("algorithm identifier in private key not recognised")
                    }
                }
            }
        }

        // Returns the flow unchanged when it is a G_2, or when it is already an fm.c_2 holding the
        // identical selector and comparison objects, compared with ===. Otherwise it wraps the
        // flow once, so repeated calls on the result do not stack wrappers.
        fun distinctFlow(flow: fm.e_2<Any?>): fm.e_2<Any?> {
            val defaultKeySelector = kotlinx.coroutines.flow.f_2.a
            if (flow !is G_2<*>) {
                val keySelector = kotlinx.coroutines.flow.f_2.a
                val areEquivalent = kotlinx.coroutines.flow.f_2.b
                // Already distinct with the same selector and comparison
                if (flow is fm.c_2<*>) {
                    if (flow.c === keySelector && flow.d === areEquivalent) {
                        return flow
                    }
                }
                return fm.c_2(flow, keySelector, areEquivalent)
            }
            return flow
        }

        fun toFlowStream(flow: fm.e_2<Any?>) = l_2(flow, 0)

        // A collector of type I_2 makes this throw its stored b before collection starts, so the
        // flow is never collected into it.
        suspend fun collectSafely(collector: fm.f_2<Any?>, flow: fm.e_2<Any?>) {
            if (collector is I_2) {
                throw collector.b
            }
            flow.collect(collector)
        }

        // Zero or negative concurrency throws. A concurrency of 1 returns fm.o_2 over the flows
        // with no concurrency argument, and larger values use the concurrent stage with capacity
        // -2 (BUFFERED) and SUSPEND overflow.
        fun mergeConcurrently(flows: fm.g_2, concurrency: Int): fm.e_2<Any?> {
            val defaultConcurrency = o_2.a
            return when {
                concurrency <= 0 -> throw IllegalArgumentException(
                    "Expected positive concurrency level, but had $concurrency"
                )
                concurrency == 1 -> fm.o_2(flows, 0)
                else -> kotlinx.coroutines.flow.internal.c_2(flows, concurrency, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
            }
        }

        fun flowOfValue(value: Any?) = fm.g_2(value, 1)

        // A context holding an element under h0_2.b is rejected, which the message reports as a
        // job. EmptyCoroutineContext returns the flow itself without wrapping, and any other
        // context wraps it with capacity 0 and no overflow argument.
        fun flowOnContext(flow: fm.e_2<Any?>, context: kotlinx.coroutines.b_2): fm.e_2<Any?> {
            var result = flow
            if (context[h0_2.b] != null) {
                throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
            }
            if ((context as Any) != EmptyCoroutineContext) {
                if (result is gm.g_2<*>) {
                    result = androidx.camera.extensions.internal.sessionprocessor.d_2.q(result as gm.g_2<Any?>, context, 0, null, 6)
                } else {
                    result = gm.d_2(result, context, 0, null, 12)
                }
            }
            return result
        }

        // Uses the value provided for local when it is non-null; otherwise it builds a default
        // from the Context read through AndroidCompositionLocals_androidKt.b.
        fun rememberPlatformOptions(local: J0_2<*>, composer: g_2): P3.g_2 {
            val composerImpl = composer as d_2
            return composerImpl.n(local) as P3.g_2?
                ?: P3.a_2.a(composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context)
        }

    }

}
