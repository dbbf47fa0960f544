package com.pritebex.ballysports.evtavio.domain.enums

import androidx.annotation.StringRes

/**
 * The periods the settled bets of my bets can be filtered by (a chip each: [titleRes] on the chip
 * and in the empty-state message, [labelRes] in the chip row's label). The first commit holds no
 * period (no name, text or server value of one anywhere), so none is listed here yet: the settled
 * tab then shows no period chips.
 */
enum class SettledBelsaNor(@StringRes val titleRes: Int, @StringRes val labelRes: Int)
