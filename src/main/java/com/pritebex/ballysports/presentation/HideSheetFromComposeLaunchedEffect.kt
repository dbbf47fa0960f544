package com.pritebex.ballysports.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the sheet's hide in scope and returns the launched job.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetFromComposeLaunchedEffect(
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : () -> Any {

    override fun invoke(): Any {
        return scope.launch {
            sheetState.hide()
        }
    }
}
