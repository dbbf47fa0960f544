/*
 * Describes a tab's icon by resource id or URL, both optional, with size defaulting to
 * AppSpacing.l and position to START; the getters below only rename these fields.
 */
package app.layout

import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.models.compose.tab.TabIconPosition

data class TabIconData(
    val tabIcon: Int? = null,
    val tabIconUrl: String? = null,
    val tabIconSize: Dp = AppSpacing.l,
    val tabIconPosition: TabIconPosition = TabIconPosition.START
) {
    /** The icon's fields under the names the tab label reads. */
    val resId: Int? get() = tabIcon
    val url: String? get() = tabIconUrl
    val size: Dp get() = tabIconSize
    val position: TabIconPosition get() = tabIconPosition
}
