package home

import app.ui.core.Choice

/**
 * Features the home screen navigates to.
 */
enum class HomeDestination : Choice {
    Account,
    Deposit,
    Onboarding,
    PaymentError,
    Settings
}
