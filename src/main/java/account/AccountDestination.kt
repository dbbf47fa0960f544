package account

import app.ui.core.Choice

/**
 * Features the account screen navigates to (FeatureNavigation resolves each to a deep link).
 */
enum class AccountDestination : Choice {
    Deposit,
    Support,
    LOGIN,
    JOIN
}
