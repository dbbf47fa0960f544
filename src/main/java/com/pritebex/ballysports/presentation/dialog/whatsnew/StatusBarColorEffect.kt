/*
 * Disposable effect that sets the status bar to the given color blended over the palette base
 * color, with light icons, and returns a StatusBarDisposable for cleanup.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.google.accompanist.systemuicontroller.SystemUiController
import ui.systembars.StatusBarDisposable
import app.typography.ColorPalette

internal class StatusBarColorEffect(
    private val controller: SystemUiController,
    private val color: Color
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val dialogColor = ColorPalette.baseColor
        // compositeOver alpha-blends color onto the base color; for example, a fully transparent
        // color gives the base color itself.
        val langColor = color.compositeOver(dialogColor)
        controller.setStatusBarColor(langColor, darkIcons = false)
        return StatusBarDisposable(controller, 0)
    }
}
