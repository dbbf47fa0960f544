/*
 * Holds a restricted balance question plus its cash, bonus and help labels.
 */
package app.locale3

data class AccountScreenLocale(
    val restrictedBalanceQuestion: String,
    val restrictedBalanceCashLabel: String,
    val restrictedBalanceBonusLabel: String,
    val restrictedBalanceHelpLabel: String,
)
