package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable that ignores taps coming within [intervalMillis] of the last accepted one. */
fun Modifier.debounceClickable(onClick: () -> Unit, intervalMillis: Long = 500L): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClick[0] >= intervalMillis) {
            lastClick[0] = now
            onClick()
        }
    }
}
