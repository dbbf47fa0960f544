/*
 * One shared object, so every checkbox wired to it gets the same no-op callback.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

internal object AccountDetailsReviewCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Checked changes are ignored.
    }
}
