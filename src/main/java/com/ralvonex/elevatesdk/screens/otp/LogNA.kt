/*
 * Logs a fixed message through logIt whenever logNA runs.
 */
package com.ralvonex.elevatesdk.screens.otp

import com.ralvonex.elevatesdk.common.logIt

fun logNA() {
    logIt("Not Used")
}
