/*
 * Groups the debug screen's callbacks: navigation is routed by a DebugOptions value, and setting a
 * mock version passes a String.
 */
package app.navigation.inputs

import com.pritebex.ballysports.debug.domain.enums.DebugOptions

data class DebugScreenInput (
    val navigateTo : ((DebugOptions) -> Unit),
    val onBack : (() -> Unit),
    val onClose : (() -> Unit),
    val setMockVersion : ((String) -> Unit),
    val onRelaunchClick : (() -> Unit),
    val clearMock : () -> Unit
)
