package app.graphql.types

abstract class MarketCategoryType {
  companion object {
    /**
     * The string, not the class name, is the GraphQL type name.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "MarketCategory",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val definition get() = typeDescriptor
        val typeId get() = typeDescriptor
}
}
