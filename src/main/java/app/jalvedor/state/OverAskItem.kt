/*
 * Sealed base for over-ask display states. Each subclass names a title resource, and the base
 * supplies the loading flag, colors, duration, and title and message styles through overridable
 * getters.
 */
package app.jalvedor.state

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

sealed class OverAskItem(
    private val isLoading: Boolean = false,
    private val titleTextStyle: TextStyle = ComposeTextStyles.warningText,
    private val loadingDuration: Long = ColorPalette.loadingDuration
) {
    @StringRes
    abstract fun getTitleRes(): Int?

    open fun getTitleTextStyle(): TextStyle = titleTextStyle

    /**
     * Evaluated once, when each item is constructed, as messageTextStyle is.
     */
    val loadingColors: List<Color> = ColorPalette.loadingColors()

    open fun getLoadingDuration(): Long = loadingDuration

    /**
     * Fixed at true, so only a subclass that overrides isClickEnabled, as OverAskBetPlacing does,
     * can report false.
     */
    private val isClickEnabled: Boolean = true

    val messageTextStyle: TextStyle = ComposeTextStyles.pagerLabel

    open fun isLoading(): Boolean = isLoading

    open fun isClickEnabled(): Boolean = isClickEnabled

}
