package com.pritebex.ballysports.designsystem.utils

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.uicomponents.compose.utils.ColoredShadowDrawer

/** Clickable that ignores taps within [debounceMillis] of the last accepted one, so a double tap acts once. */
fun Modifier.clickableOnce(onClick: () -> Unit, debounceMillis: Long = 500L): Modifier = composed {
    val lastClick = remember { mutableLongStateOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick.longValue >= debounceMillis) {
            lastClick.longValue = now
            onClick()
        }
    }
}

/** Draws a soft shadow of [color] behind the content (blur, offsets and corner radius in dp). */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    blurRadius: Float = 8f,
    offsetX: Float = 0f,
    offsetY: Float = 2f,
    cornerRadius: Float = 0f,
): Modifier = drawBehind(ColoredShadowDrawer(color, alpha, blurRadius, offsetX, offsetY, cornerRadius))
