/*
 * String and EditText extensions: one reformats a US month/day/year date as ISO year-month-day,
 * and one adds an input filter.
 */
package com.ralvonex.elevatesdk.helpers

import android.text.InputFilter
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Locale

fun String.convertToIsoFormat(): String? {
    val dtFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    // All spaces are removed first, so "01 / 02 / 2000" becomes "2000-01-02". On unparseable text,
    // parse throws ParseException rather than returning null.
    val dt = dtFormat.parse(this.trim().replace(" ",""))
    val isoFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return dt?.let { isoFormatter.format(it) }
}

// Appends a filter that drops surrogate characters (emoji) from typed text.
fun EditText.filterEmoji() {
    filters += InputFilter { source, _, _, _, _, _ ->
        val emojiStrippedBuilder = StringBuilder()
        for (i in 0 until source.length) {
            val c = source[i]
            // Each half of a surrogate pair is dropped, so characters outside the Basic
            // Multilingual Plane vanish whole.
            if (Character.getType(c) != Character.SURROGATE.toInt()) {
                emojiStrippedBuilder.append(c)
            }
        }
        emojiStrippedBuilder
    }
}
