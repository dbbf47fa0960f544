package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the receipt once a short delay has passed.
@Composable
internal fun JalvedorReceiptRevealEffect(jalvedorReceiptVisible: MutableState<Boolean>) {
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition; leaving within 500 ms
        // cancels the reveal.
        delay(500L)
        jalvedorReceiptVisible.value = true
    }
}
