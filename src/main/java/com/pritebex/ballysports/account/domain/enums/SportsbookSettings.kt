package com.pritebex.ballysports.account.domain.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pritebex.ballysports.R

/**
 * The sections of the sportsbook settings screen. Each header shows the title, the description and
 * the icon given here (BaseSettingsHeaderLayout); the icon stands beside its title text, so it has no
 * description of its own.
 */
enum class SportsbookSettings(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
    val iconDescription: String? = null,
) {
    ODDS_FORMAT(R.string.odds_format_title, R.string.odds_format_description, R.drawable.ic_odds_format),
    ODDS_CHANGE_CONTROL(
        R.string.odds_change_control_title,
        R.string.odds_change_control_description,
        R.drawable.ic_odds_change_control,
    ),
}
