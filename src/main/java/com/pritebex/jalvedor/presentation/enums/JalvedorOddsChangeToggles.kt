package com.pritebex.jalvedor.presentation.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pritebex.jalvedor.R

/** The odds-change toggles of the bet slip's stake error panel, with their labels and icons. */
enum class JalvedorOddsChangeToggles(@StringRes val labelRes: Int, @DrawableRes val iconRes: Int) {
    ACCEPT_ALL(R.string.jalvedor_odds_change_accept_all, R.drawable.ic_odds_change_accept_all),
    ACCEPT_HIGHER(R.string.jalvedor_odds_change_accept_higher, R.drawable.ic_odds_change_accept_higher)
}
