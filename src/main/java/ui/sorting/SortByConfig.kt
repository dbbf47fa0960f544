package ui.sorting

import app.alert.AlertNotification
import app.numeric.ColorDefaults

/**
 * Configuration of a sort-by control.
 *
 * @property text            Visible label.
 * @property backgroundBrush Brush applied to the background.
 * @property trailingIconId  Optional trailing icon resource
 * @property iconTint        Tint colour for the icons
 * @property textColor       Label text colour.
 * @property leadingIconId   Optional leading icon resource
 * @property shouldShowMenuOptions Whether to show menu options
 */
data class SortByConfig(
    val text: String,
    val textColor: ULong = ColorDefaults.Unspecified,
    val backgroundBrush: AlertNotification,
    val trailingIconId: Int?,
    val iconTint: ULong = ColorDefaults.Unspecified,
    val leadingIconId: Int? = null,
    val shouldShowMenuOptions: Boolean = false,
    val sortingOptions: List<Any>? = null,
    val sortByContentDescription: String = "",
)
