/*
 * ClaimResult variant holding balance, bonus and gained values; toString labels it Success.
 */
package app.promotion5

internal data class BalanceSuccess(
        val balance: Long?,
        val bonus: String?,
        val gained: String?
) : ClaimResult() {
    override fun toString(): String = "Success(balance=$balance, bonus=$bonus, gained=$gained)"
}
