package com.pritebex.ballysports.uicomponents.controllers.bottomsheet

/**
 * Whether a screen holds the shared bottom sheet back: INIT until a screen says otherwise,
 * SUPPRESSED while one covers it (user messages), RESTORED once it may show again.
 */
enum class BottomSheetSuppression {
    INIT,
    RESTORED,
    SUPPRESSED,
}
