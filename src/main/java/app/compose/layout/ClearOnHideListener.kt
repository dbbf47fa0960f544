/*
 * Runs on every layout pass of the view's tree. While the soft keyboard is hidden, it resets the
 * shared typing flag and calls the clear callback, so the callback can fire many times while the
 * keyboard stays hidden.
 */
package app.compose.layout

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ClearOnHideListener(
    private val view: View,
    private val onClearValues: () -> Unit,
    private val isUserTyping: MutableState<Boolean>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Null insets, as before the view is attached, skip the check entirely.
        ViewCompat.getRootWindowInsets(view)?.let { insets ->
            // The soft keyboard has been hidden
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                isUserTyping.value = false
                onClearValues()
            }
        }
    }
}
