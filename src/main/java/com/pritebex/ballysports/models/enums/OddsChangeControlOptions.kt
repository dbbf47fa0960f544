package com.pritebex.ballysports.models.enums

import settingsoption.BaseSettingsOption

/** Which odds changes a bet (or a cash-out) accepts without asking; stored by name. */
enum class OddsChangeControlOptions : BaseSettingsOption {
    ACCEPT_ALL_ODDS_CHANGES,
    ACCEPT_HIGHER_ODDS_ONLY,
    ASK_FOR_APPROVAL
}
