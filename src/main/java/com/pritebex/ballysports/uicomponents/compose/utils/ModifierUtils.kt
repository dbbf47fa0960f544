package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier helpers reached as ModifierUtils.x(modifier, ...). */
object ModifierUtils {
    /** The modifier, made clickable with the default ripple. */
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Same as [clickable]. */
    fun onClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
