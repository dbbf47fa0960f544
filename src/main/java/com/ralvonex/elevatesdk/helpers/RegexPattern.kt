/*
 * Password patterns: 8 to 64 printable ASCII characters, or any 8 to 64 characters.
 */
package com.ralvonex.elevatesdk.helpers

internal object RegexPattern {
    const val PASSWORD_PATTERN_EN = "^[\\x20-\\x7E]{8,64}$"
    const val PASSWORD_PATTERN_RANGE = "^.{8,64}$"
}
