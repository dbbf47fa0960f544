/*
 * Holds only a coroutine scope; invoking it touches no dialog controller or view model.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches an empty coroutine.
 */
internal class DialogLayoutAction41(
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
        }
    }
}
