package app.ui.inputs

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

internal class KeyboardVisibilityListener(
    private val rootView: View,
    private val keyboardState: MutableState<Boolean>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // The visible frame's bottom rises when the keyboard opens, so the gap below it counts as
        // the keypad. For example, a 2000 px view with bottom at 1400 leaves 600, which counts as
        // shown.
        val keypadHeight = screenHeight - rect.bottom
        // Treat the keyboard as shown once it covers more than 15% of the view
        keyboardState.value = keypadHeight > screenHeight * 0.15
    }
}
