package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * The scan SDK's user information fields' input filter (kind 1: the name fields, kind 2: the
 * address fields): typed or pasted text loses its emoji and other surrogate-pair characters, as the
 * elevate SDK's text fields do; everything else passes.
 */
class InputLimitFilter(val kind: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.getType(c) != Character.SURROGATE.toInt()) kept.append(c)
        }
        // null keeps the source as typed when nothing was dropped
        return if (kept.length == end - start) null else kept
    }
}
