package promotiontabs

import app.layout.TabIconData
import app.layout.TabItem
import com.pritebex.ballysports.models.domain.Text

/**
 * A tab of the promotions screen. Sports and casino tabs list that vertical's promotions, a custom
 * tab a named filter, the loyalty tab the user's points; an inactive tab is shown but not offered.
 */
abstract class PromotionTab : TabItem(title = Text()) {
    abstract override val title: Text
}

data class SportsTab(override val title: Text) : PromotionTab()

data class CasinoTab(override val title: Text) : PromotionTab()

data class CustomTab(override val title: Text, val name: String? = null) : PromotionTab()

data class LoyaltyTab(
    override val title: Text,
    val formattedPoints: String? = null,
    override val tabIconData: TabIconData? = null,
) : PromotionTab()

data class InactiveTab(override val title: Text) : PromotionTab()
