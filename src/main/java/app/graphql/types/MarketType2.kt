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
  
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val gtfsType get() = typeDescriptor
        val type get() = typeDescriptor
        fun type() = typeDescriptor
        val typeIndex get() = typeDescriptor
        val typeId get() = typeDescriptor
}
}
