/*
 * Turns a DebugOptions constant name into a display title: CLEAR_CACHE becomes "Clear Cache".
 */
package com.pritebex.ballysports.debug.domain.enums

fun DebugOptions.getTitle(): String {
    return this
        .name
        .replace("_", " ")
        .lowercase()
        .splitToSequence(" ")
        .joinToString(separator = " ") { word ->
            word.replaceFirstChar { char -> char.uppercaseChar() }
        }
}
