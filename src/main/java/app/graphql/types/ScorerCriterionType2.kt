package app.graphql.types

abstract class ScorerCriterionType2 {
  companion object {
    /**
     * The type name is "ScorerCriterion", without this class's trailing 2.
     */
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "ScorerCriterion",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val type get() = typeDescriptor
}
}
