package com.pritebex.ballysports.presentation

import androidx.camera.extensions.internal.sessionprocessor.v
import androidx.compose.material3.u_2
import app.compose.runtime.CoroutineScope

/**
 * Passes the sheet call to scope.v and returns whatever scope.v returns.
 */
class HideSheetFromComposeLaunchedEffect(
    private val scope: CoroutineScope,
    private val sheetState: u_2
) : () -> Any {

    override fun invoke(): Any {
        return scope.v {
            sheetState.b()
        }
    }
}
