package app.graphql.types

abstract class ScoreType {
  companion object {
    /**
     * The string, not the class name, is the GraphQL type name.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "Score",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val typeIndex get() = typeDescriptor
        fun type() = typeDescriptor
}
}
