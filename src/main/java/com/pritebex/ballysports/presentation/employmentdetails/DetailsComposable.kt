/*
 * Holds the arguments for the Details composable and draws it when invoked, so the details section
 * can be passed around as an object.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.employment.EmploymentForm
import app.locale3.AccountDetailsReviewLocale

internal class DetailsComposable(
    private val modifier: Modifier,
    private val formFields: EmploymentForm,
    private val state: AccountDetailsReviewLocale,
    private val onValueChange: (fieldKey: String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed on unchanged, in constructor order.
        Details(modifier, formFields, state, onValueChange)
    }
}
