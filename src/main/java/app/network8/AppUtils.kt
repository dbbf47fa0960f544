/*
 * Gathers static helpers alongside an instance whose interface methods do little. The companion
 * links cache nodes in both directions and builds screen metrics in the display's natural
 * rotation. It also builds typefaces and biometric prompt options, maps raw strings or ints to
 * enum constants, matches deep-link paths against route regexes, and streams a string to a sink as
 * a quoted, escaped JSON string. The only shared state is the public, mutable, nullable `instance`
 * field.
 */
package app.network8

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Surface
import androidx.fragment.app.FragmentActivity
import app.cache.memory.Node
import app.content.ContentType
import app.logging.Log2
import app.logging.Logger2
import app.touch.ActionRegistry
import app.touch.AgentCore
import app.touch.AgentSettings
import app.touch.AgentState
import app.touch.EventDispatcher
import app.touch.ManualAction
import app.touch.NoOpAction
import app.touch.TrackedAction
import betting.BetAdapter2
import biometrics.BiometricCallback
import capture.CaptureRequestOptions
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamPlayerStatus
import com.pritebex.ballysports.models.domain.universalonboarding.RecoveryKycStatus
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import com.ralvonex.onboardingsdk.modules.state.AppState2
import com.dynatrace.android.agent.EventType
import com.velnedex.ballybet.features.geolocation.tracking.VelveTecTrackingEvent
import deposit.DepositCalculator
import font.resolver.FontStyle
import font.resolver.LobbyItemViewConfigImpl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executor
import json.JsonEscapes
import launcher.ActivityLauncher
import lifecycle.Shutdownable
import output.TextSink
import screen.Enableable
import screen.MetricsBuilder
import screen.ScreenMetrics
import kotlin.math.max
import kotlin.math.min

class AppUtils() : Enableable, JurisdictionManager, AppsFlyerRequestListener, BetAdapter2,
    Shutdownable, DepositCalculator {

    /**
     * The name argument is accepted but not stored; this delegates straight to the no-argument
     * constructor.
     */
    constructor(name: String?) : this()

    companion object {
        // Starts as null and can be reassigned from anywhere, so readers must null-check it.
        @JvmField
        var instance: AppUtils? = null

        // Updates both ends together so child and parent lists stay symmetric; disconnect below
        // removes the same two links.
        @JvmStatic
        fun connect(node: Node, node2: Node) {
            node.addChild(node2)
            node2.addParent(node)
        }

        @JvmStatic
        fun disconnect(node: Node, node2: Node) {
            node.removeChild(node2)
            node2.removeParent(node)
        }

        // Uses real metrics and real size, which include system decorations, then orders the two
        // sides by comparing the configuration orientation with the current rotation.
        @JvmStatic
        fun getScreenMetrics(display: Display, orientation: Int): ScreenMetrics {
            val metricsBuilder = MetricsBuilder()
            val hardwareMetrics = DisplayMetrics()
            display.getRealMetrics(hardwareMetrics)
            metricsBuilder.density = hardwareMetrics.density
            metricsBuilder.densityDpi = hardwareMetrics.densityDpi

            val dimensions = Point()
            display.getRealSize(dimensions)
            val currentRotation: Int = display.getRotation()
            // width and height are stored for the display's natural rotation
            val isPortrait: Boolean
            // The flag is true when the orientation and rotation together show a display whose
            // natural shape is wide. A tablet at rotation 0 in landscape with a 2560x1600 size
            // gives width 2560 and height 1600. A phone at rotation 0 in portrait with 1080x2400
            // gives false, so width is 1080 and height is 2400. An undefined orientation also
            // gives false.
            isPortrait = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                currentRotation == Surface.ROTATION_0 || currentRotation == Surface.ROTATION_180
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                currentRotation == Surface.ROTATION_90 || currentRotation == Surface.ROTATION_270
            } else {
                false
            }
            if (isPortrait) {
                metricsBuilder.width = max(dimensions.x, dimensions.y)
                metricsBuilder.height = min(dimensions.x, dimensions.y)
            } else {
                metricsBuilder.width = min(dimensions.x, dimensions.y)
                metricsBuilder.height = max(dimensions.x, dimensions.y)
            }
            return ScreenMetrics(metricsBuilder)
        }

        // Returns the shared default only when the style test on bit 0 passes, the weight is
        // NORMAL and there is no family. Otherwise it builds a base from the family, or the
        // default when the family is null, then applies the numeric weight and the italic flag
        // taken from the style test on bit 1.
        @JvmStatic
        fun createTypeface(
            inFamily: String?,
            inWeight: LobbyItemViewConfigImpl,
            inStyle: Int
        ): Typeface? {
            if (FontStyle.matches(inStyle, 0) &&
                inWeight == LobbyItemViewConfigImpl.NORMAL &&
                (inFamily == null || inFamily.isEmpty())
            ) {
                return Typeface.DEFAULT
            }
            val baseTypeface: Typeface? =
                if (inFamily == null) Typeface.DEFAULT else Typeface.create(inFamily, Typeface.NORMAL)
            return Typeface.create(baseTypeface, inWeight.value, FontStyle.matches(inStyle, 1))
        }

        // Callbacks are delivered on the activity's main executor. Note that BiometricCallback
        // takes the error handler first and the success handler second, the reverse of this
        // method's parameters, and the error handler may be null.
        @JvmStatic
        fun createPrompt(
            appCompatActivity: FragmentActivity,
            processSuccess: Function1<R2CaptureResult?, Unit?>,
            processError: Function1<app.touch.BiometricError?, Unit?>?
        ): CaptureRequestOptions {
            val executor: Executor = ActivityLauncher.getMainExecutor(appCompatActivity)
            val biometricCallback = BiometricCallback(processError, processSuccess)
            return CaptureRequestOptions(appCompatActivity, executor, biometricCallback)
        }

        // Each lookup below is a linear scan that returns the first matching constant, or null
        // when nothing matches. Here the comparison is exact and case-sensitive.
        @JvmStatic
        fun findBetStatus(rawValue: String): BetStatus? {
            for (value in BetStatus.entries) {
                if (value.rawValue == rawValue) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun findRecoveryKycStatus(rawValue: String?): RecoveryKycStatus? {
            for (value in RecoveryKycStatus.entries) {
                if (value.value == rawValue) {
                    return value
                }
            }
            return null
        }

        // Compares against the constant name ignoring case, so "live" and "LIVE" resolve alike; a
        // null type matches nothing.
        @JvmStatic
        fun findMarketCategoryGroupType(type: String?): MarketCategoryGroupType? {
            for (value in MarketCategoryGroupType.values()) {
                if (value.name.equals(type, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun findLiveStreamPlayerStatus(type: Int?): DomainLiveStreamPlayerStatus? {
            for (value in DomainLiveStreamPlayerStatus.entries) {
                if (value.code == type) {
                    return value
                }
            }
            return null

        }

        // Regex.matches requires the whole path to match, and entry order decides which route wins
        // when several patterns fit.
        @JvmStatic
        fun findDeepLinkRoute(path: String): DeepLinkRoute? {
            for (route in DeepLinkRoute.entries) {
                if (route.pattern.matches(path)) return route
            }
            return null
        }

        // Uses the same whole-path scan as findDeepLinkRoute, so a matching route whose
        // destination is null gives the same null as no match.
        @JvmStatic
        fun getRouteDestination(path: String): ContentType? {
            for (route in DeepLinkRoute.entries) {
                if (route.pattern.matches(path)) {
                    return route.destination
                }
            }
            return null
        }

        // Uses find, which searches for a substring, unlike the whole-path matches above. With a
        // pattern like /event/(\d+), the path /event/42 yields 42. The result is null when there
        // is no match or when group 1 did not take part in it.
        @JvmStatic
        fun extractRouteParam(path: String, route: DeepLinkRoute): String? {
            val pattern: Regex = route.pattern
            val match: MatchResult? = pattern.find(path, 0)
            if (match != null) {
                val groupCollection: MatchGroupCollection? = match.groups
                if (groupCollection != null) {
                    val matchGroup: MatchGroup? = groupCollection.get(1)
                    if (matchGroup != null) {
                        return matchGroup.value
                    }
                }
            }
            return null
        }

        // Writes the value as a quoted JSON string, escaping characters that have a replacement
        @JvmStatic
        fun writeJsonString(sink: TextSink, value: String) {
            // The table is indexed by character code for codes below 128, and a null entry means
            // the character is written unchanged.
            val replacementsMap: Array<out String?> = JsonEscapes.replacementsMap
            sink.writeByte('"'.code)
            var last = 0
            val length = value.length
            for (p in 0 until length) {
                val c = value[p]
                val replacement: String
                // U+2028 and U+2029 are valid inside JSON strings but are line terminators in
                // JavaScript, so they are escaped. Every other code of 128 or above passes through
                // unchanged.
                replacement = if (c.code < 128) {
                    replacementsMap[c.code] ?: continue
                } else if (c == '\u2028') {
                    "\\u2028"
                } else if (c == '\u2029') {
                    "\\u2029"
                } else {
                    continue
                }
                if (last < p) {
                    sink.writeSegment(last, p, value)
                }
                sink.writeEscape(replacement)
                last = p + 1
            }
            if (last < length) {
                sink.writeSegment(last, length, value)
            }
            sink.writeByte('"'.code)
        }
    }

    /**
     * Always reports enabled; there is no state behind it.
     */
    override val isEnabled: Boolean
        get() = true

    /**
     * Neither code nor errorDesc is used. The call only tags the shared Log2 instance with
     * "AppsFlyer" and then calls Logger2.debug with no arguments.
     */
    override fun onError(code: Int, errorDesc: String) {
        Log2.instance.tag("AppsFlyer")
        Logger2.debug()
    }

    /**
     * Same tagging as onError, but at verbose level.
     */
    override fun onSuccess() {
        Log2.instance.tag("AppsFlyer")
        Logger2.verbose()
    }

    /**
     * Has no body, so it can be called any number of times with no effect.
     */
    override fun shutdown() {
    }
}
