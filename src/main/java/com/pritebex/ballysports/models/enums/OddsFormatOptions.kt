package com.pritebex.ballysports.models.enums

import settingsoption.BaseSettingsOption

/** How odds are shown; stored by name under PreferenceKeys.ODDS_FORMAT. */
enum class OddsFormatOptions : BaseSettingsOption {
    AMERICAN,
    DECIMAL,
    FRACTIONAL
}
