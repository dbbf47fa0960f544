package app.jalvedor.state

import androidx.compose.ui.text.TextStyle

/** The button state's title, as the button views read it ([OverAskItem.getTitleRes]; 0 when it has none). */
val OverAskItem.titleRes: Int get() = getTitleRes() ?: 0

/** The style of the button state's title ([OverAskItem.getTitleTextStyle]). */
val OverAskItem.titleTextStyle: TextStyle get() = getTitleTextStyle()

/** How long one pass of the loading animation takes ([OverAskItem.getLoadingDuration]). */
val OverAskItem.loadingDuration: Long get() = getLoadingDuration()

/** Whether the button takes clicks in this state ([OverAskItem.isClickEnabled]). */
val OverAskItem.isClickEnabled: Boolean get() = isClickEnabled()

/** Whether the button shows its loading animation in this state ([OverAskItem.isLoading]). */
val OverAskItem.isLoading: Boolean get() = isLoading()
