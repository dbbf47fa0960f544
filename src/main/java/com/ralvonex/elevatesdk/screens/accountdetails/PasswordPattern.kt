/*
 * Chooses the password rule: printable ASCII on button press, or any characters while typing.
 */
package com.ralvonex.elevatesdk.screens.accountdetails

internal enum class PasswordPattern {
    PATTERN_ON_BUTTON,
    PATTERN_ON_WATCHER
}
