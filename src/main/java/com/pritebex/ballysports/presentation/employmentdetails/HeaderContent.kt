/*
 * Holds the header's modifier, title, locale strings and back handler, and draws the Header
 * composable with them when invoked.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale3.AccountDetailsReviewLocale

internal class HeaderContent (
    private val modifier: Modifier,
    private val title: String,
    private val state: AccountDetailsReviewLocale,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // onBack is handed to Header unchanged; this class never calls it.
        Header(modifier, title, state, onBack)
    }
}
