/*
 * Clears focus from the Activity's focused view, and does nothing when no view has focus.
 */
package com.ralvonex.elevatesdk.common.focus

import android.app.Activity

fun Activity.clearFocus() = currentFocus?.clearFocus()
