package theme

import androidx.compose.ui.unit.Dp

/** The bet slip's paddings (each one of the app's dimensions). */
object AppPadding {
    /** Around the full slip's place-bet button. */
    val jalvedorButton: Dp get() = Dimens.medium
}
