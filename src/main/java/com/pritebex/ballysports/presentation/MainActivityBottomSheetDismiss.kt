/*
 * Builds a callback that dismisses the activity's bottom sheet controller when invoked.
 */
package com.pritebex.ballysports.presentation

internal fun MainActivity.bottomSheetDismiss(): () -> Unit = {
    ballyBottomSheetController.dismiss()
}
