/*
 * Builds the jalvedor sheet body: its odds actions go to login and deposit, native choices to
 * feature navigation, and onRGDialogClick to web-path navigation.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.jalvedor.JalvedorBottomSheetLayout
import odds.JalvedorOddsState

class SetupJalvedorBottomSheetContent(
    private val activity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The first action opens login and the second opens the deposit web route.
        val oddsState = JalvedorOddsState(
            ViewAllClickListener(
                activity
            ), SetupMakeDeposit(
                activity
            )
        )
        val callback4 = SetupNativeNavigation(activity)
        val callback3 = SetupWebNavigation(activity)
        // The view models take their hiltViewModel() defaults.
        JalvedorBottomSheetLayout(
            action = oddsState,
            navigate = callback4,
            onRGDialogClick = callback3
        )
    }
}
