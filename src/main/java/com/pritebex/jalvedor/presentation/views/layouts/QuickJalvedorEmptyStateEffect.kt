package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.runtime.MutableState
import app.betting.errors.SelectionErrors
import kotlinx.coroutines.delay

// Hides the empty state, waits briefly, then shows it only when the list is empty and showing is allowed.
internal suspend fun quickJalvedorEmptyStateEffect(
    emptyStateVisible: MutableState<Boolean>,
    jalvedor: SelectionErrors?,
    showWhenEmpty: Boolean
) {
    emptyStateVisible.value = false
    delay(50L)
    // A null jalvedor or a null error list counts as non-empty, so the empty state stays hidden.
    emptyStateVisible.value = jalvedor?.errors?.isEmpty() == true && showWhenEmpty
}
