/*
 * Suspend effect body that sets the shared focus flag to true and does not use the scope it
 * receives. After it runs, SSNFieldFocusChangedHandler starts acting on focus events.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SSNFieldFocusEffect(
    private val hasFocusState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        hasFocusState.value = true
    }
}
