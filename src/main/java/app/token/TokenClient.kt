/*
 * Obtains and keeps a WAF token for the app, either on a background schedule or on demand through
 * the token getter. fetchToken runs one attempt: it checks the network, submits TokenFetchCallable
 * to the executor, collects nonces, signs the result, posts the request body and parses the reply
 * into a new TokenSnapshot, recording timings along the way. handleRefresh then stamps the next
 * run time, stores the snapshot under lock, decides whether waiting callbacks are told, and
 * reschedules the shared refresh task. Most collaborators are reached by reflection, and each
 * resolved Method or Constructor is kept in the shared map in WAFToken.c under a fixed int key, so
 * lookups after the first are skipped.
 */
package app.token

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.tables.WafTokenFetcher
import com.amazonaws.waf.mobilesdk.b.`WAFToken$values`
import com.amazonaws.waf.mobilesdk.d.WAFToken
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError
import com.amazonaws.waf.mobilesdk.publicmodel.a_2
import com.amazonaws.waf.mobilesdk.publicmodel.builder
import com.amazonaws.waf.mobilesdk.publicmodel.values
import com.cipher.block.BlockState
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.config6.ResourceInfo
import listener.Callback
import org.json.JSONObject
import state.TokenSnapshot
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.net.URL
import java.sql.Timestamp
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Holds the refresh state for one ResourceInfo configuration. The tokenState and pendingCallbacks
 * fields are shared between the scheduler thread and callers of the token getter.
 */
class TokenClient(
    @JvmField val context: Context,
    @JvmField val config: ResourceInfo,
) {
    /**
     * Scheduler that runs refreshTask. It comes from a static no-argument method found by
     * reflection and is cached under its own key, so every TokenClient built after the first skips
     * the lookup.
     */
    @JvmField
    val scheduler: ScheduledExecutorService = try {
        val cache = WAFToken.c as HashMap<Any?, Any?>
        var method = cache[1444914293]
        if (method == null) {
            val i = ImageFormat.getBitsPerPixel(0) + 43
            method = (WAFToken.b(
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), i,
                44 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ) as Class<*>).getMethod("values")
            cache[1444914293] = method
        }
        (method as Method).invoke(null) as ScheduledExecutorService
    } catch (e: Throwable) {
        // Method.invoke and newInstance wrap exceptions thrown by the target in
        // InvocationTargetException, so the cause is rethrown when there is one and the caller
        // sees the original error. The same pattern follows every reflective call in this class.
        throw e.cause ?: e
    }

    /**
     * Executor used only by submitTokenRequest. It lets TokenFetchCallable run while fetchToken
     * collects nonces on the calling thread.
     */
    @JvmField
    val executor: ExecutorService = try {
        val cache = WAFToken.c as HashMap<Any?, Any?>
        var method = cache[1841608249]
        if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val i = 43 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            method = (WAFToken.b(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), i,
                Color.green(0) + 44
            ) as Class<*>).getMethod("valueOf")
            cache[1841608249] = method
        }
        (method as Method).invoke(null) as ExecutorService
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    /**
     * Count of consecutive failed refreshes. handleRefresh resets it, increments it, or caps it at
     * 1000000, and computeDelay uses it as the backoff exponent.
     */
    @JvmField
    var retryCount = 0

    /**
     * Monitor that guards the replacement of tokenState together with the draining of
     * pendingCallbacks, so callbacks are taken from the list in the same step that publishes the
     * snapshot.
     */
    @JvmField
    val lock = Object()

    /**
     * Latest published snapshot. It starts out empty, so its timestamp is null until handleRefresh
     * stamps a next-run time on a snapshot.
     */
    @JvmField
    var tokenState = TokenSnapshot(TokenState())

    /**
     * Callbacks that wait for a published result. Only drainPendingCallbacks reads and clears the
     * list, and it does so under lock.
     */
    @JvmField
    val pendingCallbacks: ArrayList<Callback> = ArrayList()

    /**
     * Metric sink, built once with a reflected no-argument constructor. The token getter builds
     * its own instance under the same cache key, so one cached Constructor serves both.
     */
    @JvmField
    val tokenHolder: Any = try {
        val cache = WAFToken.c as HashMap<Any?, Any?>
        var constructor = cache[573284085]
        if (constructor == null) {
            val i = 53 - TextUtils.lastIndexOf("", '0', 0)
            constructor = (WAFToken.b(
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), i,
                274 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>).getDeclaredConstructor()
            cache[573284085] = constructor
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    /**
     * Gson instance with an SDK type adapter factory registered. parseToken uses it to read
     * responses and buildRequestBody uses it to write the request payload.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(com.amazonaws.waf.mobilesdk.e.WAFToken())
        .create()

    /**
     * Object whose reflected single-argument method produces the request signature in
     * getSignature.
     */
    @JvmField
    val clientInstance: Any = try {
        val cache = WAFToken.c as HashMap<Any?, Any?>
        var constructor = cache[-910712154]
        if (constructor == null) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val i = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 42
            constructor = (WAFToken.b(
                Color.red(0).toChar(), i,
                TextUtils.indexOf("", "", 0, 0) + 181
            ) as Class<*>).getDeclaredConstructor()
            cache[-910712154] = constructor
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    /**
     * Transport whose reflected (URL, String) method posts the request body in buildRequestBody
     * and returns the response text.
     */
    @JvmField
    val networkClient: Any = try {
        val cache = WAFToken.c as HashMap<Any?, Any?>
        var constructor = cache[-783591737]
        if (constructor == null) {
            val i = 44 - View.MeasureSpec.getMode(0)
            constructor = (WAFToken.b(
                Color.alpha(0).toChar(), i,
                View.resolveSize(0, 0) + 86
            ) as Class<*>).getDeclaredConstructor()
            cache[-783591737] = constructor
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    /**
     * Task created in init when background refresh is on. scheduleNextRun reschedules this same
     * instance each time.
     */
    @JvmField
    var refreshTask: TokenRefreshTask? = null


    /**
     * Static helpers and counters shared by all instances. The counters are plain static fields,
     * not atomics, and every method of the class updates them.
     */
    companion object Null {
        // Counters updated throughout this class; their parity selects between branches
        @JvmField
        var cursor = 0

        @JvmField
        var cursorStep = 1

        @JvmField
        var cursorNext = 0

        @JvmField
        var cursorAlt = 1

        /**
         * Round keys for decryptString. Indices 0 through 17 are read, so the array must hold at
         * least 18 entries.
         */
        @JvmField
        var keyCodes: IntArray? = null

        /**
         * Companion initializers run in source order, so keyCodes is filled before TAG and before
         * the cursorStep seed below.
         */
        init {
            loadKeyCodes()
        }

        /**
         * Tag passed to every FS.log_e call in this class.
         */
        @JvmField
        val TAG: String = TokenClient::class.java.simpleName

        /**
         * With cursor still 0, this seeds cursorStep to (0 + 43) % 128 = 43. Every later update
         * also takes the result mod 128, which keeps both counters in the range 0..127.
         */
        init {
            cursorStep = (cursor + 43) % 128
        }

        @JvmStatic
        fun loadKeyCodes() {
            // Cipher key used by decryptString
            keyCodes = IntArray(18)
        }

        /**
         * Returns true when the active network reports itself connected and false when there is
         * none or it is disconnected. It returns null when the lookup is refused. fetchToken
         * treats only false as offline, so null still lets a request go ahead.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean? {
            val i = cursorStep + 101
            cursor = i % 128
            try {
                if (i % 2 == 0) {
                    val connectivityManager =
                        context.getSystemService("connectivity") as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        cursorStep = (cursor + 9) % 128
                        return true
                    }
                    return false
                }
                (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
            } catch (se: SecurityException) {
                // ConnectivityManager throws SecurityException when the app lacks network-state
                // permission. That case is reported as unknown, not as offline.
                return null
            }
            throw NullPointerException()
        }

        /**
         * Deserializes the response text into a_2 with the configured gson. Gson returns null for
         * null input, which setResultError then records as the error status.
         */
        @JvmStatic
        fun parseToken(gson: Gson, json: String?): a_2? {
            cursor = (cursorStep + 37) % 128
            val token = gson.fromJson(json, a_2::class.java)
            val i = cursorStep + 53
            cursor = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return token
        }

        /**
         * Runs one background refresh: a fetch with the current tokenState and the shared
         * tokenHolder, whose result goes straight into handleRefresh for stamping, publishing and
         * rescheduling.
         */
        @JvmStatic
        fun scheduleRefresh(client: TokenClient) {
            val i = cursor + 37
            cursorStep = i % 128
            val metricHolder = client.tokenHolder
            if (i % 2 == 0) {
                client.handleRefresh(client.fetchToken(client.tokenState, metricHolder))
                throw NullPointerException()
            }
            client.handleRefresh(client.fetchToken(client.tokenState, metricHolder))
        }

        /**
         * Writes the outcome of a parse into tokenState. The status it assigns here for a non-null
         * token is the one that computeDelay, handleRefresh and the token getter treat as success.
         */
        @JvmStatic
        fun setResultError(tokenState: TokenState, result: a_2?) {
            val i = cursor + 99
            cursorStep = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            // A parsed token is stored as wafToken and no challenge text is set, so any earlier
            // message in this state object is left as it was.
            if (result != null) {
                tokenState.wafToken = result
                tokenState.token = `WAFToken$values`.SDKError
                return
            }
            // A null parse result takes the same error status that fetchToken uses for exceptions,
            // with its own message.
            tokenState.token = `WAFToken$values`.valueOf
            tokenState.challenge = "Security token returned is null or empty"
        }

        /**
         * Delivers a published snapshot to the callbacks taken by drainPendingCallbacks. The list
         * passed in is a private copy, so new callbacks added during delivery are not affected.
         */
        @JvmStatic
        fun notifyCallbacks(tokenSnapshot: TokenSnapshot, callbacks: MutableList<Callback>) {
            cursor = (cursorStep + 103) % 128
            // initKeys runs once before any callback. If it throws, nothing is caught here and no
            // callback in the list is reached.
            tokenSnapshot.initKeys()
            for (callback in callbacks) {
                cursor = (cursorStep + 109) % 128
                try {
                    val error = SDKError.INTERNAL_ERROR
                    // This is where the error occurs
                    throw NullPointerException()
                } catch (e: Exception) {
                    // The catch sits inside the loop, so a failure for one callback is logged and
                    // the remaining callbacks are still visited.
                    FS.log_e(
                        TAG,
                        "Exception occurred in customer implementation of tokenResultCallback",
                        e
                    )
                }
            }
        }

        // Decodes an obfuscated string from its int blocks with a 16-round Feistel cipher
        @JvmStatic
        fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val block = BlockState()
            val chunk = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // First pass: each key in keyCodes is passed through the reflected int-to-int method
            // "v". The mapped array from this pass is used only for its size below.
            var keys = keyCodes
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    cursorNext = (cursorAlt + 31) % 128
                    val key = keys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = WAFToken.c as HashMap<Any?, Any?>
                        var method = cache[2029992158]
                        if (method == null) {
                            val i3 = 59 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val c1 = (Color.alpha(0) + 14335).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (WAFToken.b(
                                c1, i3,
                                329 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            cache[2029992158] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                keys = mapped
            }
            // Length of the working key array. It equals keyCodes.size, so it is 18 with the array
            // from loadKeyCodes.
            val size = keys!!.size
            val decrypted = IntArray(size)
            // Second pass over keyCodes through the same cached "v" method. The parity of
            // cursorAlt decides whether index 0 is mapped or skipped; when skipped, copy[0] stays
            // 0.
            var source = keyCodes
            if (source != null) {
                val i1 = cursorNext + 25
                cursorAlt = i1 % 128
                val length1: Int
                val copy: IntArray
                var index: Int
                if (i1 % 2 == 0) {
                    length1 = source.size
                    copy = IntArray(length1)
                    index = 1
                } else {
                    length1 = source.size
                    copy = IntArray(length1)
                    index = 0
                }
                while (index < length1) {
                    val key = source[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = WAFToken.c as HashMap<Any?, Any?>
                        var method = cache[2029992158]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i4 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 60
                            method = (WAFToken.b(
                                (14334 - MotionEvent.axisFromString("")).toChar(), i4,
                                327 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            cache[2029992158] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = value
                    index++
                }
                source = copy
            }
            // decrypted is the key schedule for all blocks. It holds as many entries as the mapped
            // keys, and the loop indexes it from 0 to 17.
            System.arraycopy(source, 0, decrypted, 0, size)
            block.index = 0
            cursorAlt = (cursorNext + 67) % 128
            // Processes the input two ints at a time. block.index is read as the position in
            // encoded but is not incremented here, so advancing it relies on the reflected "A"
            // call at the end of each pass.
            while (block.index < encoded.size) {
                cursorNext = (cursorAlt + 7) % 128
                var position = block.index
                val first = encoded[position]
                // Each int is split into its high and low 16 bits as two chars. For example,
                // 0x00410042 gives the chars with codes 0x41 and 0x42.
                chunk[0] = (first shr 16).toChar()
                chunk[1] = first.toChar()
                position++
                val second = encoded[position]
                chunk[2] = (second shr 16).toChar()
                chunk[3] = second.toChar()
                // The four chars are joined back into two 32-bit halves, so left and right equal
                // the two input ints.
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // reverseKeys is called once before the rounds and once after them, so each block
                // starts from the key order left by the previous block's second call.
                BlockState.reverseKeys(decrypted)
                // Sixteen rounds: left is XORed with key[round] and passed through BlockState.mix.
                // The reflected "y" method combines the result with the block into a new value,
                // and then the halves rotate: the old right becomes left and the new value becomes
                // right.
                for (round in 0 until 16) {
                    block.left = block.left xor decrypted[round]
                    val mixed = BlockState.mix(block.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(block, mixed, block, block)
                        val cache = WAFToken.c as HashMap<Any?, Any?>
                        var method = cache[1087898695]
                        if (method == null) {
                            val i5 = 54 - ((Process.getThreadPriority(0) + 20) shr 6)
                            val c5 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (WAFToken.b(
                                c5, i5,
                                274 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                "y", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache[1087898695] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                }
                // Output whitening: the halves swap while taking keys 16 and 17, which is why the
                // key array needs at least 18 entries.
                val left = block.left
                val right = block.right
                val newRight = left xor decrypted[16]
                block.right = newRight
                val newLeft = right xor decrypted[17]
                block.left = newLeft
                chunk[0] = (newLeft ushr 16).toChar()
                chunk[1] = newLeft.toChar()
                chunk[2] = (newRight ushr 16).toChar()
                chunk[3] = newRight.toChar()
                BlockState.reverseKeys(decrypted)
                // block.index counts ints and each int becomes two chars, so the block starting at
                // int i fills chars 2i to 2i+3. For example, the second block of a four-int input
                // starts at int 2 and writes chars 4..7.
                val offset = block.index * 2
                chars[offset] = chunk[0]
                chars[offset + 1] = chunk[1]
                chars[offset + 2] = chunk[2]
                chars[offset + 3] = chunk[3]
                try {
                    val args = arrayOf<Any?>(block, block)
                    val cache = WAFToken.c as HashMap<Any?, Any?>
                    var method = cache[-848723035]
                    if (method == null) {
                        val i8 = Process.getGidForName("") + 44
                        method = (WAFToken.b(
                            Color.blue(0).toChar(), i8,
                            181 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("A", Any::class.java, Any::class.java)
                        cache[-848723035] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // chars holds twice encoded.size characters, and only the first length of them are
            // kept. For instance, four ints give 8 chars and length 7 drops the last one.
            val result = String(chars, 0, length)
            cursorNext = (cursorAlt + 59) % 128
            // The result is returned through the caller's array, so out must have at least one
            // slot.
            out[0] = result
        }

        /**
         * Sends up to three values to metricHolder through one cached reflected method: the retry
         * count in the count unit, the status's numeric value when a status is set, and the
         * issuedAt time in the time unit. Values that are absent are skipped, not sent as zero.
         */
        @JvmStatic
        fun reportMetrics(metricHolder: Any?, tokenSnapshot: TokenSnapshot, retries: Int) {
            val retryMetric = builder.valueOf.g
            val retryValue = retries.toDouble()
            val countUnit = builder.values.e
            val cache: HashMap<Any?, Any?>
            try {
                val args = arrayOf<Any?>(retryMetric, retryValue, countUnit)
                cache = WAFToken.c as HashMap<Any?, Any?>
                var method = cache[-316308661]
                if (method == null) {
                    val i1 = 54 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val c1 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (WAFToken.b(
                        c1, i1,
                        275 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod(
                        "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                    )
                    cache[-316308661] = method
                }
                (method as Method).invoke(metricHolder, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The cache reference set in the first try block is reused here. Because the first
            // reflective call always runs, it is assigned before this point.
            val status = tokenSnapshot.token as `WAFToken$values`?
            if (status != null) {
                val statusMetric = builder.valueOf.b
                `WAFToken$values`.e = (`WAFToken$values`.f + 115) % 128
                val i1 = `WAFToken$values`.e + 45
                `WAFToken$values`.f = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                val statusValue = status.b
                try {
                    val args = arrayOf<Any?>(statusMetric, statusValue, countUnit)
                    var method = cache[-316308661]
                    if (method == null) {
                        val i2 = 54 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        method = (WAFToken.b(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(), i2,
                            274 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod(
                            "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                        )
                        cache[-316308661] = method
                    }
                    (method as Method).invoke(metricHolder, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursor = (cursorStep + 103) % 128
            }
            // Timestamp.time is milliseconds since the epoch, so the value sent for issuedAt is an
            // absolute time, not an age.
            val issuedAt = tokenSnapshot.issuedAt as Timestamp?
            if (issuedAt != null) {
                cursor = (cursorStep + 31) % 128
                val issuedMetric = builder.valueOf.e
                val issuedValue = issuedAt.time.toDouble()
                val timeUnit = builder.values.c
                try {
                    val args = arrayOf<Any?>(issuedMetric, issuedValue, timeUnit)
                    var method = cache[-316308661]
                    if (method == null) {
                        val i1 = 54 - Color.alpha(0)
                        method = (WAFToken.b(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(), i1,
                            274 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod(
                            "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                        )
                        cache[-316308661] = method
                    }
                    (method as Method).invoke(metricHolder, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorStep = (cursor + 91) % 128
            }
        }

    }



    /**
     * With backgroundRefresh set, the first refresh is handed to the scheduler to run at once.
     * Later runs come from scheduleNextRun rescheduling the same refreshTask.
     */
    init {
        if (config.backgroundRefresh) {
            val i = cursor + 113
            cursorStep = i % 128
            if (i % 2 == 0) {
                refreshTask = TokenRefreshTask(this, 1)
                scheduler.execute(refreshTask)
                throw NullPointerException()
            }
            refreshTask = TokenRefreshTask(this, 0)
            scheduler.execute(refreshTask)
        }
    }



    /**
     * Schedules refreshTask again after a delay measured to tokenState.timestamp. handleRefresh
     * stamps that time on the snapshot and must publish it before calling this method. With no
     * timestamp the delay stays 0.
     */
    fun scheduleNextRun() {
        val i = cursor + 63
        var i1 = i % 128
        cursorStep = i1
        var delay = 0L
        if (tokenState.timestamp as Timestamp? != null) {
            i1 += 11
            cursor = i1 % 128
            delay = if (i1 % 2 != 0) {
                (tokenState.timestamp as Timestamp).time / System.currentTimeMillis()
            } else {
                (tokenState.timestamp as Timestamp).time - System.currentTimeMillis()
            }
        }
        // ScheduledExecutorService runs a task with a zero or negative delay immediately, so a
        // next-run time already in the past triggers an immediate refresh.
        scheduler.schedule(refreshTask, delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Reports whether the current time is still strictly before tokenState.timestamp, the
     * next-refresh time stamped by handleRefresh. A state with no timestamp yet counts as valid.
     */
    fun isTokenValid(): Boolean {
        var i = (cursor + 37) % 128
        cursorStep = i
        if (tokenState.timestamp as Timestamp? == null) {
            i += 21
            cursor = i % 128
            return true
        }
        return java.sql.Timestamp(System.currentTimeMillis()).before(tokenState.timestamp as Timestamp)
    }


    /**
     * Starts TokenFetchCallable on the executor and returns its future without waiting. fetchToken
     * blocks on it only after nonce collection, so the two run in parallel.
     */
    fun submitTokenRequest(): Future<*> {
        cursorStep = (cursor + 121) % 128
        val callable = TokenFetchCallable(this, 0)
        val future = executor.submit(callable)
        cursor = (cursorStep + 63) % 128
        return future
    }

    /**
     * Chooses the wait before the next attempt. Success waits config.refreshDelaySec seconds. A
     * failure uses exponential backoff of 2^attempt * 100 ms, capped at config.maxErrorDelayMs,
     * until attempt passes config.maxRetryCount; after that it waits the full maxErrorDelayMs.
     */
    fun computeDelay(snapshot: TokenSnapshot, attempt: Int): Long {
        var l: Long
        if (`WAFToken$values`.SDKError == snapshot.token as `WAFToken$values`?) {
            // For example, a refreshDelaySec of 300 gives 300 * 1000 = 300000 ms.
            l = config.refreshDelaySec * 1000L
            cursor = (cursorStep + 107) % 128
        } else {
            l = config.maxErrorDelayMs.toLong()
            if (attempt <= config.maxRetryCount) {
                val i1 = cursor + 41
                cursorStep = i1 % 128
                // For example, attempt 3 with maxErrorDelayMs 10000 gives min(8 * 100, 10000) =
                // 800 ms, while attempt 7 gives min(12800, 10000) = 10000 ms.
                l = Math.min(Math.pow(2.0, attempt.toDouble()).toLong() * 100L, l)
            }
        }
        return l
    }

    /**
     * Produces the signature for the fetched values through clientInstance's reflected method. It
     * records the wall-clock time of that call in milliseconds on tokenHolder, and the returned
     * signature may be null.
     */
    fun getSignature(values: values): String? {
        cursor = (cursorStep + 125) % 128
        val start = System.currentTimeMillis()
        val signer = this.clientInstance
        val cache: HashMap<Any?, Any?>
        val signature: String?
        try {
            val args = arrayOf<Any?>(values)
            cache = WAFToken.c as HashMap<Any?, Any?>
            var method = cache[-2067177343]
            if (method == null) {
                val i = 42 - TextUtils.indexOf("", '0', 0)
                method = (WAFToken.b(
                    Gravity.getAbsoluteGravity(0, 0).toChar(), i,
                    180 - TextUtils.lastIndexOf("", '0', 0)
                ) as Class<*>).getMethod("WAFToken", com.amazonaws.waf.mobilesdk.publicmodel.values::class.java)
                cache[-2067177343] = method
            }
            signature = (method as Method).invoke(signer, *args) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The elapsed time covers only the reflective signing call. It goes to the shared
        // tokenHolder, not to the holder fetchToken receives.
        val duration = System.currentTimeMillis() - start
        val metricHolder = this.tokenHolder
        val signMetric = builder.valueOf.k
        val signValue = duration.toDouble()
        val unit = builder.values.c
        try {
            val args = arrayOf<Any?>(signMetric, signValue, unit)
            var method = cache[-316308661]
            if (method == null) {
                val i = TextUtils.lastIndexOf("", '0') + 55
                method = (WAFToken.b(
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), i,
                    274 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>).getMethod(
                    "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                )
                cache[-316308661] = method
            }
            (method as Method).invoke(metricHolder, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        cursorStep = (cursor + 119) % 128
        return signature
    }


    /**
     * Builds the request payload from the signed values, the collected nonces, the configured
     * domain and the list held by tokenHolder. It serializes the payload with gson, posts it to
     * config.integrationUrl through networkClient and returns the raw response text, which may be
     * null.
     */
    fun buildRequestBody(values: values, nonce_1: ArrayList<*>, nonce_2: String?, signature: String?): String? {
        val keySignature = values.getValue()
        // These four ints go through decryptString, and the first length chars of the result
        // become the payload's key field. intern() returns the canonical pooled copy of that
        // string.
        val encoded = intArrayOf(371397970, 821411714, -1961571711, 1477519375)
        val length = 7 - TextUtils.indexOf("", "", 0)
        val decrypted = arrayOfNulls<Any>(1)
        decryptString(encoded, length, decrypted)
        val encodedKey = (decrypted[0] as String).intern()
        val sdk = config.domainName
        val metricHolder = this.tokenHolder
        val cache: HashMap<Any?, Any?>
        val nonce_3: List<*>?
        try {
            cache = WAFToken.c as HashMap<Any?, Any?>
            var method = cache[20401573]
            if (method == null) {
                val i1 = 54 - (ViewConfiguration.getScrollBarSize() shr 8)
                method = (WAFToken.b(
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(), i1,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 274
                ) as Class<*>).getMethod("values")
                cache[20401573] = method
            }
            // The list comes from tokenHolder, the instance-wide holder, even when fetchToken was
            // given a different metric holder.
            nonce_3 = (method as Method).invoke(metricHolder) as List<*>?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val token_3 = null
        // The eighth constructor argument is always null from this call site.
        val a2 = com.amazonaws.waf.mobilesdk.b.values(keySignature, signature, nonce_2, encodedKey, sdk, nonce_1, token_3, nonce_3)
        val string = gson.toJson(a2)
        val network = this.networkClient
        val url = config.integrationUrl
        val response: String?
        try {
            val args = arrayOf<Any?>(url, string)
            var method = cache[1510886470]
            if (method == null) {
                val i1 = 44 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (WAFToken.b(
                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(), i1,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 86
                ) as Class<*>).getMethod("SDKError", URL::class.java, String::class.java)
                cache[1510886470] = method
            }
            // The response is returned as received. Errors thrown by the transport propagate to
            // fetchToken's catch block.
            response = (method as Method).invoke(network, *args) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val logTag = TAG
        // The logged text is the request body, indented two spaces per level. JSONObject throws
        // JSONException if the gson output is not a JSON object, which fetchToken then catches.
        val prettyBody = JSONObject(string).toString(2)
        try {
            val args = arrayOf<Any?>(logTag, prettyBody)
            var method = cache[-980178106]
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val i1 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 42
                val c3 = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                val pointLength = PointF.length(0.0f, 0.0f)
                method = (WAFToken.b(
                    c3, i1,
                    44 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                ) as Class<*>).getMethod("getValue", String::class.java, String::class.java)
                cache[-980178106] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i1 = cursorStep + 103
        cursor = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 82 / 0
        }
        return response
    }

    /**
     * Runs one refresh attempt and always returns a new snapshot; it never changes
     * this.tokenState. Inside, config is the metric holder parameter and this.config is the
     * ResourceInfo. Start time, nonce collection time, request time, end time and total duration
     * all go to that holder.
     */
    fun fetchToken(tokenState: TokenSnapshot, config: Any?): TokenSnapshot {
        val context = this.context
        val newState = TokenState()
        // The new state carries over the previous token and records the previous issuedAt as its
        // timestamp. A failed attempt therefore still holds the last good token until
        // handleRefresh stamps a new next-run time.
        newState.wafToken = tokenState.wafToken as a_2?
        newState.timestamp = tokenState.issuedAt as Timestamp?
        val startedAt = System.currentTimeMillis()
        Timestamp(startedAt)
        val previous = tokenState.timestamp as Timestamp?
        if (previous != null) {
            cursorStep = (cursor + 99) % 128
            previous.time
        }
        val startMetric = builder.valueOf.h
        val startValue = startedAt.toDouble()
        val unit = builder.values.c
        val cache: HashMap<Any?, Any?>
        try {
            val args = arrayOf<Any?>(startMetric, startValue, unit)
            cache = WAFToken.c as HashMap<Any?, Any?>
            var method = cache[-316308661]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i = 55 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                method = (WAFToken.b(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), i,
                    Color.green(0) + 274
                ) as Class<*>).getMethod(
                    "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                )
                cache[-316308661] = method
            }
            (method as Method).invoke(config, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // A null result means the connection state is unknown, and the request is still attempted.
        try {
            // 1. Check network availability
            val isNetworkConnected: Boolean? = isNetworkAvailable(context)
            if (isNetworkConnected != null) {
                cursorStep = (cursor + 117) % 128
            }

            // Offline gives a distinct status and message and skips the request and result
            // parsing. The finally block still records end time and duration.
            if (isNetworkConnected == false) {
                newState.token = `WAFToken$values`.WAFToken_2
                newState.challenge = "Cannot refresh token without network, Please enable network to get new token"
            } else {
                // 2. Submit token request to executor
                val tokenFuture = submitTokenRequest()

                // 3. Collect tokens and get list of nonces
                val collectStart = System.currentTimeMillis()
                // Nonce collection runs on the calling thread with the app context and
                // this.config, and it is timed in milliseconds.
                val nonce_1 = WafTokenFetcher.collectTokens(context, this.config)
                val collectMetric = builder.valueOf.j
                val collectDuration = (System.currentTimeMillis() - collectStart).toDouble()
                try {
                    val args = arrayOf<Any?>(collectMetric, collectDuration, unit)
                    var method = cache[-316308661]
                    if (method == null) {
                        val i = 54 - View.resolveSize(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (WAFToken.b(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(), i,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 273
                        ) as Class<*>).getMethod(
                            "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                        )
                        cache[-316308661] = method
                    }
                    (method as Method).invoke(config, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nonce_2: String?
                try {
                    val args = arrayOf<Any?>(nonce_1)
                    var method = cache[-1157986008]
                    if (method == null) {
                        val i = Color.red(0) + 42
                        method = (WAFToken.b(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), i,
                            44 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("valueOf", List::class.java)
                        cache[-1157986008] = method
                    }
                    // The collected list is reduced to one string by a reflected static method.
                    // The result is stored on the fetched values and also passed separately into
                    // the request body.
                    nonce_2 = (method as Method).invoke(null, *args) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Blocks until TokenFetchCallable finishes. A failure inside it surfaces here as
                // ExecutionException and falls into the catch below.
                val token = tokenFuture.get() as values
                token.b = nonce_2
                val signature = getSignature(token)
                val requestStart = System.currentTimeMillis()
                // The timing covers request building, sending and logging, measured around
                // buildRequestBody.
                val response = buildRequestBody(token, nonce_1, nonce_2, signature)
                val requestDuration = System.currentTimeMillis() - requestStart
                try {
                    var method = cache[633856849]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val i = 55 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        method = (WAFToken.b(
                            ExpandableListView.getPackedPositionType(0L).toChar(), i,
                            274 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("SDKError")
                        cache[633856849] = method
                    }
                    (method as Method).invoke(config)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val requestMetric = builder.valueOf.f
                val requestValue = requestDuration.toDouble()
                try {
                    val args = arrayOf<Any?>(requestMetric, requestValue, unit)
                    var method = cache[-316308661]
                    if (method == null) {
                        val i = ((Process.getThreadPriority(0) + 20) shr 6) + 54
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (WAFToken.b(
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(), i,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 274
                        ) as Class<*>).getMethod(
                            "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                        )
                        cache[-316308661] = method
                    }
                    (method as Method).invoke(config, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A null or unparseable response ends in the error status, through setResultError
                // for null or through the catch for a Gson exception.
                setResultError(newState, parseToken(gson, response))
                cursorStep = (cursor + 69) % 128
            }
        }

        catch (e: Exception) {
            FS.log_e(TAG, "Exception occurred during token refresh", e)
            newState.token = `WAFToken$values`.valueOf
            newState.challenge = "Unable to refresh WAF token"
        } finally {
            // The finally block runs on every path, including the offline one, so end time and
            // total duration are always recorded. For example, a start at 1000 and a finish at
            // 1450 give a duration of 450 ms.
            val finishedAt = System.currentTimeMillis()
            val endMetric = builder.valueOf.c
            val endValue = finishedAt.toDouble()
            try {
                val args = arrayOf<Any?>(endMetric, endValue, unit)
                var method = cache[-316308661]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val i = 55 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    method = (WAFToken.b(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), i,
                        KeyEvent.getDeadChar(0, 0) + 274
                    ) as Class<*>).getMethod(
                        "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                    )
                    cache[-316308661] = method
                }
                (method as Method).invoke(config, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val durationMetric = builder.valueOf.d
            val durationValue = (finishedAt - startedAt).toDouble()
            try {
                val args = arrayOf<Any?>(durationMetric, durationValue, unit)
                var method = cache[-316308661]
                if (method == null) {
                    val i = ExpandableListView.getPackedPositionType(0L) + 54
                    val c4 = KeyEvent.normalizeMetaState(0).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (WAFToken.b(
                        c4, i,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 273
                    ) as Class<*>).getMethod(
                        "SDKError", builder.valueOf::class.java, Double::class.javaPrimitiveType, builder.values::class.java
                    )
                    cache[-316308661] = method
                }
                (method as Method).invoke(config, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }


        // Wraps the new state for handleRefresh or the token getter. Nothing is published from
        // here.
        return TokenSnapshot(newState)
    }

    /**
     * Consumes the result of a background fetch. It resets the retry counter when no run is
     * stamped yet or the last stamped run is more than 5 s overdue. It then stamps the snapshot's
     * next-run time from computeDelay, publishes or holds the snapshot by status and retry count,
     * reschedules, and reports metrics.
     */
    fun handleRefresh(tokenSnapshot: TokenSnapshot) {
        var step = cursorStep
        cursor = (step + 41) % 128
        // An empty tokenState means this is the first result, so backoff starts from attempt 0.
        if (this.tokenState.timestamp as Timestamp? == null) {
            step += 85
            cursor = step % 128
            cursorStep = (cursor + 95) % 128
            this.retryCount = 0
        } else if (System.currentTimeMillis() > (this.tokenState.timestamp as Timestamp).time + 5000L) {
            step = cursorStep + 21
            cursor = step % 128
            cursorStep = (cursor + 95) % 128
            this.retryCount = 0
        }
        // The delay is chosen with the counter value from before this result is counted. After a
        // reset, the first failure therefore waits 2^0 * 100 = 100 ms.
        val delay = computeDelay(tokenSnapshot, this.retryCount)
        // This stamp becomes the next-run time that scheduleNextRun and isTokenValid read once the
        // snapshot is published.
        tokenSnapshot.timestamp = java.sql.Timestamp(System.currentTimeMillis() + delay)

        // On success the snapshot is published and waiting callbacks are notified. The drain must
        // come before scheduleNextRun because it puts this snapshot, with its new timestamp, into
        // tokenState.
        if (`WAFToken$values`.SDKError == tokenSnapshot.token as `WAFToken$values`?) {
            val i = cursor + 111
            cursorStep = i % 128
            if (i % 2 == 0) {
                val pending = drainPendingCallbacks(tokenSnapshot)
                scheduleNextRun()
                notifyCallbacks(this.tokenState, pending)
                this.retryCount = 1
            } else {
                val pending = drainPendingCallbacks(tokenSnapshot)
                scheduleNextRun()
                notifyCallbacks(this.tokenState, pending)
                this.retryCount = 0
            }
        } else if (this.retryCount <= this.config.maxRetryCount) {
            synchronized(this.lock) {
                this.tokenState = tokenSnapshot
            }
            this.retryCount += 1
            scheduleNextRun()
        } else {
            val pending = drainPendingCallbacks(tokenSnapshot)
            scheduleNextRun()
            notifyCallbacks(this.tokenState, pending)
            this.retryCount = Math.min(this.retryCount + 1, 1000000)
        }
        // Reports the counter after this result is counted, together with the snapshot's status
        // and issuedAt, to the shared tokenHolder.
        reportMetrics(tokenHolder, tokenSnapshot, this.retryCount)
    }

    /**
     * Publishes the snapshot and takes all waiting callbacks in one locked step, so no callback
     * can be added between the two and miss this result. It returns a copy so delivery happens
     * outside the lock.
     */
    fun drainPendingCallbacks(tokenSnapshot: TokenSnapshot): ArrayList<Callback> {
        synchronized(this.lock) {
            this.tokenState = tokenSnapshot
            val pending = ArrayList<Callback>(this.pendingCallbacks)
            this.pendingCallbacks.clear()
            return pending
        }
    }

    /**
     * Fetches a token synchronously on the calling thread, retrying failures with a sleep from
     * computeDelay. The final snapshot is stored in tokenState and returned. It uses a fresh
     * metric holder per call, so its timings stay separate from the background ones in
     * tokenHolder.
     */
    val token: TokenSnapshot
        get() {
            val tokenSnapshot = TokenState()
            var tokenSnapshot2 = TokenSnapshot(tokenSnapshot)
            var newTokenData = this.tokenState
            var attempts = 0
            val metricHolder: Any
            try {
                val cache = WAFToken.c as HashMap<Any?, Any?>
                // Same cache key as the tokenHolder field, so the constructor resolved there is
                // reused and only a new instance is created.
                var constructor = cache[573284085]
                if (constructor == null) {
                    val i1 = 54 - TextUtils.getCapsMode("", 0, 0)
                    constructor = (WAFToken.b(
                        TextUtils.getTrimmedLength("").toChar(), i1,
                        Color.alpha(0) + 274
                    ) as Class<*>).getDeclaredConstructor()
                    cache[573284085] = constructor
                }
                metricHolder = (constructor as Constructor<*>).newInstance()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cursorStep = (cursor + 41) % 128
            // The first attempt starts from the current tokenState, and each retry passes the
            // previous failed snapshot so its last good token carries forward.
            while (true) {
                try {
                    tokenSnapshot2.initKeys()
                } catch (e: Exception) {
                    FS.log_e(TAG, "Unable to retrieve a new token", e)
                    break
                }
                var step = cursorStep
                cursor = (step + 9) % 128
                try {
                    // Attempts are bounded by config.maxRetryCount. With a limit of 0 no fetch
                    // runs, and the empty snapshot built at the top is returned and stored.
                    if (attempts < config.maxRetryCount) {
                        tokenSnapshot2 = fetchToken(newTokenData, metricHolder)
                        if (`WAFToken$values`.SDKError != tokenSnapshot2.token as `WAFToken$values`?) {
                            // The sleep uses the attempt count before the increment. For example,
                            // with maxRetryCount 3 and maxErrorDelayMs of at least 400, three
                            // failures sleep 100, 200 and 400 ms.
                            Thread.sleep(computeDelay(tokenSnapshot2, attempts))
                            attempts++
                            reportMetrics(metricHolder, tokenSnapshot2, attempts)
                        }
                        newTokenData = tokenSnapshot2
                        // Success leaves the loop right away without sleeping. A failure goes back
                        // to initKeys and checks the limit again.
                        if (`WAFToken$values`.SDKError == tokenSnapshot2.token as `WAFToken$values`?) break
                        continue
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, "Unable to retrieve a new token", e)
                    break
                }
                // Reached only when the attempt limit is hit. The last fetched snapshot, failed or
                // not, becomes the result.
                step += 13
                cursor = step % 128
                newTokenData = tokenSnapshot2
                break
            }

            // Assigned without taking lock and without touching pendingCallbacks, so callers of
            // the getter get the snapshot directly and queued callbacks are not notified here.
            this.tokenState = newTokenData

            return newTokenData
        }


}
