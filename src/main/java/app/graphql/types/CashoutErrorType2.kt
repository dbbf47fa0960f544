package app.graphql.types

abstract class CashoutErrorType2 {
  companion object {
    /**
     * The type name is "CashoutError", without this class's trailing 2.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "CashoutError",
            listOf(),
            listOf(),
            listOf(),
        )

    // The names the cashout selections read the type by.
    val companion get() = this
    fun type() = typeDescriptor
  }
}
