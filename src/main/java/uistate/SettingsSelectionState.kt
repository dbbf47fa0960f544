package uistate

import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import settingsoption.BaseSettingsOption

/**
 * One section of the sportsbook settings screen (BaseSettingsView): the setting, the options it
 * offers in display order, the option now chosen, and what a pick of an option does.
 */
data class SettingsSelectionState(
    val settings: SportsbookSettings,
    val options: List<BaseSettingsOption>,
    val selectedOption: BaseSettingsOption,
    val onSelected: (BaseSettingsOption) -> Unit,
)
