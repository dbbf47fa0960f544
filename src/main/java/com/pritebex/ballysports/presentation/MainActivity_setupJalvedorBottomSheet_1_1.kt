package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.presentation.jalvedor.JalvedorBottomSheet
import odds.JalvedorOddsState
import runtime.Composer

/**
 * Callbacks are rebuilt on every render; each holds only the activity, so nothing else is carried
 * over.
 */
class SetupJalvedorBottomSheetContent(
    private val activity: MainActivity
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // View-all and deposit go into the odds state, while native and web navigation are
            // passed separately.
            val oddsState = JalvedorOddsState(
                ViewAllClickListener(
                    activity
                ), SetupMakeDeposit(
                    activity
                )
            )
            val callback4 = SetupNativeNavigation(activity)
            val callback3 = SetupWebNavigation(activity)
            JalvedorBottomSheet(
                oddsState,
                callback4,
                null,
                null,
                callback3,
                composer,
                0,
                12
            )
        }
    }
}
