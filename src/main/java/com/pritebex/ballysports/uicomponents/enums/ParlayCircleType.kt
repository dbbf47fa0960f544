package com.pritebex.ballysports.uicomponents.enums

import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.uicomponents.R

/** The circle marking a parlay leg: its fill, border and the icon inside (none for an open leg). */
enum class ParlayCircleType(val backgroundColor: Color, val borderColor: Color, val iconRes: Int?) {
    PREGAME(Color(0xFFFFFFFF), Color(0xFFC1BDD0), null),
    WON(Color(0xFF1B7F3B), Color(0xFF1B7F3B), R.drawable.ic_parlay_won),
    LOST(Color(0xFFEC0000), Color(0xFFEC0000), R.drawable.ic_parlay_lost),
    VOID(Color(0xFFC1BDD0), Color(0xFFC1BDD0), R.drawable.ic_parlay_void),
    VAIX_PRE_PACK(Color(0xFF200833), Color(0xFF200833), null),
    VAIX_CHEVRON_UP(Color(0xFFFFFFFF), Color(0xFF200833), R.drawable.ic_parlay_chevron_up),
    VAIX_CHEVRON_DOWN(Color(0xFFFFFFFF), Color(0xFF200833), R.drawable.ic_parlay_chevron_down),
}
