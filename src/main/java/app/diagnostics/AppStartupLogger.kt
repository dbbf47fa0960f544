/*
 * Builds the strings that startup logging needs: labels cut to their last dot-separated segment,
 * tag and server-info strings from an a_2 value, query strings that carry a time and an index, a
 * key for one Activity instance, and clock-time text. An instance holds only a mutable mode, which
 * formatLabel reads. The companion functions do not depend on that mode and share no state.
 */
package app.diagnostics

import android.app.Activity
import app.core.StringFormat
import app.flow.ReaderUtils
import com.dynatrace.android.agent.data.a_2
import com.velnedex.ballybet.features.geolocation.models.GeoPacketErrorRule
import app.lifecycle.ActivityKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.collections.ListFactory

class AppStartupLogger(
    @JvmField var mode: Int
) : ConfirmationDialogKt, AccountDetailsReviewViewModel, ListFactory {

    // Known modes are kept as they are; any other falls back to 3.
    constructor(base: Int, variant: Int) : this(
        when (base) {
            4 -> 4
            5 -> 5
            6 -> 6
            8 -> 8
            9 -> 9
            27 -> 27
            28 -> 28
            29 -> 29
            else -> 3
        }
    )

    /**
     * Each call returns a new, empty ArrayList.
     */
    override fun newList(): Any = ArrayList<Any?>()

    fun formatLabel(label: String): String {
        var value = label
        // Both branches keep only the text after the last dot, so "x.y.Splash" becomes "Splash",
        // and a label with no dot stays whole. Mode 23 returns that segment as it is. Any other
        // mode passes "Loading " and the segment to StringFormat.concatTwo.
        when (mode) {
            23 -> {
                val index = value.lastIndexOf(".")
                if (index >= 0) {
                    value = value.substring(index + 1)
                }
                return value
            }

            else -> {
                val index = value.lastIndexOf(".")
                if (index >= 0) {
                    value = value.substring(index + 1)
                }
                return StringFormat.concatTwo("Loading ", value)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildTag(info: a_2, suffix: String): String =
            ReaderUtils.joinParts(
                StringBuilder().append(info.b).append("_"),
                info.c,
                "-0_",
                suffix,
                "_m"
            )

        @JvmStatic
        fun buildServerInfo(info: a_2): String {
            val builder = StringBuilder("v_4_ol_")
            // Only one form is appended: "2" when info.f() is false, "1" when f() is true and e()
            // is false, and otherwise "0_mul_" followed by info.d. For example, with f and e true,
            // d set to 5 and ordinal 1, the result is "v_4_ol_0_mul_5_prv_3".
            if (!info.f()) {
                builder.append("2")
            } else if (!info.e()) {
                builder.append("1")
            } else {
                builder.append("0_mul_")
                builder.append(info.d)
            }
            builder.append("_prv_")
            when (info.i.a.a.ordinal) {
                1 -> builder.append("3")
                2 -> builder.append("4")
                else -> builder.append("2")
            }
            return builder.toString()
        }

        @JvmStatic
        fun findGeoRule(name: String?): GeoPacketErrorRule? {
            val entries = GeoPacketErrorRule.entries.iterator()
            while (entries.hasNext()) {
                val rule = entries.next()
                // Entries are checked in declaration order, and the first match wins. A null name
                // lowercases to null, so it matches only a null code.
                if (rule.code == name?.lowercase(Locale.ROOT)) {
                    return rule
                }
            }
            return null
        }

        @JvmStatic
        fun buildQueryString(index: Int, source: String?, timeMillis: Long): String {
            val builder = StringFormat.joinWithLong("&tv=", timeMillis, "&tx=__tsNow__&mp=")
            // A negative index is written as 1, so -3 appends "1". Zero and positive values are
            // written as they are.
            builder.append(if (index < 0) 1 else index)
            if (source != null) {
                builder.append("&sr=")
                builder.append(source)
            }
            return builder.toString()
        }

        @JvmStatic
        fun activityKey(target: Any): ActivityKey {
            // The cast throws ClassCastException for any target that is not an Activity. The
            // identityHashCode tells apart two live instances of the same class.
            val activity = target as Activity
            val componentName = activity.componentName
            return ActivityKey(componentName.className, System.identityHashCode(activity))
        }

        @JvmStatic
        fun formatTime(millis: Long): String {
            val format = SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault())
            val date = Date()
            date.time = millis
            return format.format(date)
        }
    }
}
