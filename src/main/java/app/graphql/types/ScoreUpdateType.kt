package app.graphql.types

abstract class ScoreUpdateType {
  companion object {
    /**
     * The string, not the class name, is the GraphQL type name.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "ScoreUpdate",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val typeId get() = typeDescriptor
}
}
