package app.graphql.types

abstract class MarketType2 {
  companion object {
    /**
     * The type name is "Market", without this class's trailing 2.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "Market",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
