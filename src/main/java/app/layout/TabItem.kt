package app.layout

import androidx.compose.ui.text.TextStyle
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
)
