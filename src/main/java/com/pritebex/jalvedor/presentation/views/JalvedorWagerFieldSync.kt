package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.MutableState
import app.auth.result.LoggedIn2
import app.jalvedor.errors.WagerValidationState

// The first run only sets the flag; later runs pass the wager on to the view model.
internal suspend fun jalvedorWagerFieldSync(
    viewModel: WagerValidationState,
    wager: String,
    submitOnChange: Boolean,
    focusRequested: MutableState<Boolean>
) {
    // The first call only sets the flag, so the starting wager is never written back to the view
    // model.
    if(focusRequested.value) {
        viewModel.couponId = wager

        // Revalidation also needs a LoggedIn2 state and submitOnChange; otherwise the wager is
        // only stored.
        if(viewModel.uiState is LoggedIn2 && submitOnChange) {
            viewModel.revalidate()
        }
    }
    else {
        focusRequested.value = true
    }
}
