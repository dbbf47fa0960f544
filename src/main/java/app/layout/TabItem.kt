package app.layout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.domain.Text

/**
 * selectedIndex defaults to 1, not 0. rawIcon and tabIconData are separate optional icon sources.
 */
abstract class TabItem(
    val rawIcon: Int? = null,
    open val title: Text,
    open val selectedTabTextStyle: TextStyle = ComposeTextStyles.bannerAction,
    open val unselectedTabTextStyle: TextStyle = ComposeTextStyles.progressValue,
    val selectedIndex: Int = 1,
    open val tabIconData: TabIconData? = null
) {
    /** A number shown after the title, e.g. "Live (3)"; none unless a tab has one. */
    open val count: Int? get() = null

    /** How the title is aligned in the tab. */
    open val textAlign: TextAlign get() = TextAlign.Center

    /** The icon and title styles under the names the tab label reads. */
    val icon: TabIconData? get() = tabIconData
    val selectedTextStyle: TextStyle get() = selectedTabTextStyle
    val unselectedTextStyle: TextStyle get() = unselectedTabTextStyle
}
