package statusbar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.numeric.ColorDefaults

/** How a screen wants the status bar's icons drawn. */
enum class StatusBarType {
    /** Leaves the icons' appearance as the theme sets it. */
    DEFAULT,
}

/**
 * Colours the activity's status bar while the calling screen is composed. [backgroundColor] is a
 * packed Compose colour; ColorDefaults.DEFAULT (unspecified) keeps the window's current colour.
 */
@Composable
fun setStatusBarStyle(activity: Activity, backgroundColor: Long, statusBarType: StatusBarType) {
    // Runs after every successful composition, so the window follows the latest arguments.
    SideEffect {
        if (backgroundColor != ColorDefaults.DEFAULT) {
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = Color(backgroundColor.toULong()).toArgb()
        }
        when (statusBarType) {
            StatusBarType.DEFAULT -> Unit
        }
    }
}

/**
 * Colours the activity's status bar with [statusBarColor] and its navigation bar with
 * [navigationBarColor] while the calling screen is composed; leaving composition (or new colours)
 * puts back the colours the window had before.
 */
@Composable
fun SystemBarColorsEffect(activity: Activity, statusBarColor: Color, navigationBarColor: Color) {
    DisposableEffect(activity, statusBarColor, navigationBarColor) {
        val window = activity.window
        @Suppress("DEPRECATION")
        val previousStatusBar = window.statusBarColor
        @Suppress("DEPRECATION")
        val previousNavigationBar = window.navigationBarColor
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarColor.toArgb()
        @Suppress("DEPRECATION")
        window.navigationBarColor = navigationBarColor.toArgb()
        onDispose {
            @Suppress("DEPRECATION")
            window.statusBarColor = previousStatusBar
            @Suppress("DEPRECATION")
            window.navigationBarColor = previousNavigationBar
        }
    }
}
