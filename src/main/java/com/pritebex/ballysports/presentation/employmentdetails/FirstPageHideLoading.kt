/*
 * Hides the first page's loading indicator without checking whether that page is visible.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import selection.SelectionState

internal class FirstPageHideLoading(
    private val firstPage: SelectionState
) {
    operator fun invoke() = firstPage.hideLoading()
}
