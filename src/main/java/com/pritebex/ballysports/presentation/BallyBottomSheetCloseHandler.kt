/*
 * Callback that closes the activity's bottom sheet through its injected controller when invoked.
 */
package com.pritebex.ballysports.presentation

class BallyBottomSheetCloseHandler(
    private val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.ballyBottomSheetController.close()
    }
}
