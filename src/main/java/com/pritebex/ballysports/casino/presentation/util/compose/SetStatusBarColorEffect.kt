/*
 * Runs as a side effect after composition. It lets the window draw edge to edge, then sets both
 * system bar colours through the given SystemUiController.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.systemuicontroller.SystemUiController
import app.numeric.ColorDefaults
import androidx.compose.ui.graphics.Color

/**
 * Applies the status bar and navigation bar colours to the activity window.
 */
internal class SetStatusBarColorEffect(
    val activity: FragmentActivity,
    val controller: SystemUiController,
    val colorOverride: ColorDefaults?,
    val statusBarColor: Long,
    val navigationBarColor: Long
) : Function0<Unit> {
    override fun invoke() {
        // Passing false lets the window's content lay out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // When colorOverride is present its value is used and statusBarColor is ignored; when it
        // is null, statusBarColor is used.
        val targetColor = if (colorOverride != null) {
            colorOverride.value
        } else {
            statusBarColor
        }
        // The false argument is darkIcons, so dark status bar icons are not requested.
        controller.setStatusBarColor(Color(targetColor.toULong()), false)
        // No darkIcons argument is passed, so the library default applies to the navigation bar.
        controller.setNavigationBarColor(Color(navigationBarColor.toULong()))
    }
}
