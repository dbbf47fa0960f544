package app.graphql.types

abstract class LiveStreamRestrictionsType {
  companion object {
    /**
     * The string, not the class name, is the GraphQL type name.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "LiveStreamRestrictions",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val type get() = typeDescriptor
}
}
