/*
 * Hides the second page's loading indicator without checking whether that page is visible.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import selection.SelectionStateWithError

internal class SecondPageHideLoading(
    private val secondPage: SelectionStateWithError
) {
    operator fun invoke() = secondPage.hideLoading()
}
