package app.betting.graphql

data class CashoutData(
    val cashout: CashoutResult
) : j4.P_2 {
    /**
     * Printed as Data(cashout=...), so the class name never appears in output.
     */
    override fun toString(): String = "Data(cashout=$cashout)"
}
