/*
 * Registers a ClearOnHideListener, built from the view, the dismiss callback and the visibility
 * state, as a global layout listener when a disposable effect starts. It returns a result whose
 * dispose unregisters that same listener.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.compose.layout.ClearOnHideListener

internal class AddressFinderDropDownTextFieldClearOnHideEffect(
    private val treeObserver: ViewTreeObserver,
    private val view: View,
    private val onDismiss: () -> Unit,
    private val isVisible: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val clearOnHideListener = ClearOnHideListener(view, onDismiss, isVisible)

        treeObserver.addOnGlobalLayoutListener(clearOnHideListener)

        return object : DisposableEffectResult {
            override fun dispose() {
                // Removes the exact instance added in invoke, so each effect run leaves no
                // listener behind on the observer.
                treeObserver.removeOnGlobalLayoutListener(clearOnHideListener)
            }
        }
    }
}
