package app.graphql.types

abstract class MarketCategoryGroupType2 {
  companion object {
    /**
     * The type name is "MarketCategoryGroup", without this class's trailing 2.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "MarketCategoryGroup",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val gtfsType get() = typeDescriptor
        val type get() = typeDescriptor
        fun typeIndex() = typeDescriptor
}
}
