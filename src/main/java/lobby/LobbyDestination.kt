package lobby

import app.ui.core.Choice

/**
 * Features the sports lobby navigates to.
 */
enum class LobbyDestination : Choice {
    Account,
    Casino,
    ChangePassword,
    Deepdive,
    Deposit,
    FreeBet,
    Jurisdiction,
    Multipick,
    NotableEvents,
    Onboarding,
    PaymentError,
    Withdrawal
}
