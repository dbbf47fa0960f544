/*
 * A Compose disposable effect result. When disposed, it sets the status bar to
 * ColorPalette.statusBar through the SystemUiController, with darkIcons false.
 */
package ui.systembars

import androidx.compose.runtime.DisposableEffectResult
import com.google.accompanist.systemuicontroller.SystemUiController
import app.typography.ColorPalette

class StatusBarDisposable(
    private val systemUiController: SystemUiController,
    private val useDarkIcons: Int
) : DisposableEffectResult {
    override fun dispose() {
        if (useDarkIcons == 0) systemUiController.setStatusBarColor(ColorPalette.statusBar, darkIcons = false) else systemUiController.setStatusBarColor(
            ColorPalette.statusBar, darkIcons = false)
    }
}
