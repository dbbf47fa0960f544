package com.pritebex.jalvedor.presentation.enums

import androidx.annotation.StringRes
import com.pritebex.jalvedor.R

/** The odds-change toggles of the bet slip's stake error panel, with their labels. */
enum class JalvedorOddsChangeToggles(@StringRes val labelRes: Int) {
    ACCEPT_ALL(R.string.jalvedor_odds_change_accept_all),
    ACCEPT_HIGHER(R.string.jalvedor_odds_change_accept_higher)
}
