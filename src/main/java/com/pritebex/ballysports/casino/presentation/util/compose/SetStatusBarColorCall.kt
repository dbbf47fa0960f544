/*
 * Stores one SetStatusBarColor call with its colour as a packed Long and rebuilds a Compose Color
 * from it each time invoke runs.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.fragment.app.FragmentActivity
import app.numeric.ColorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A null colorOverride stays null when passed on, and color must hold the raw bits of a Color.
 */
internal class SetStatusBarColorCall(
    val activity: FragmentActivity,
    val colorOverride: ColorDefaults?,
    val color: Long,
    val changed: Int,
    val changedMask: Int
) {
    @Composable
    operator fun invoke() {
        // Re-runs SetStatusBarColor with the captured values (packed colours as Compose Colors).
        SetStatusBarColor(
            activity,
            colorOverride?.toColor(),
            Color(color.toULong())
        )
    }
}
