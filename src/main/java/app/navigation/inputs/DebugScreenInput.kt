package app.navigation.inputs

/**
 * All six callbacks are required and none has a default value.
 */
data class DebugScreenInput (
    val navigateTo : ((String) -> Unit),
    val onBack : (() -> Unit),
    val onClose : (() -> Unit),
    val setMockVersion : ((String) -> Unit),
    val onRelaunchClick : (() -> Unit),
    val clearMock : () -> Unit
)
