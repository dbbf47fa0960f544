/*
 * Tracks soft keyboard visibility into a state value while a disposable effect is active, by
 * attaching a global layout listener to the view.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.inputs.KeyboardVisibilityListener

internal class KeyboardVisibilityEffect(
    private val view: View,
    private val keyboardState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = KeyboardVisibilityListener(view, keyboardState)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return with(scope) {
            onDispose {
                // Removes the same listener instance added above, so no listener outlives the
                // effect.
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }
}
