package confirmation

/**
 * State of a screen's confirm button (the employment details footer): [isEnabled] tells whether
 * a press goes through.
 */
sealed class ConfirmationButtonState(val isEnabled: Boolean)

/** Ready: nothing is being confirmed, so the button can be pressed. */
class ConfirmedState : ConfirmationButtonState(true)

/** A confirmation is under way; the button is disabled and the screen's back is not forwarded. */
class ConfirmingState : ConfirmationButtonState(false)

/** The confirmation request is in flight; the button shows progress and is disabled. */
class LoadingIndicator : ConfirmationButtonState(false)
