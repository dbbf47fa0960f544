package app.graphql.types

/**
 * Abstract, so never instantiated; only the companion descriptor is used.
 */
abstract class RecommendedSoldeDorSelectionGroupType {
  companion object {
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "RecommendedSoldeDorSelectionGroup",
            listOf(),
            listOf(),
            listOf(),
        )
  
        // The names other selections give this type, its lambda or its arguments.
        val type get() = typeDescriptor
}
}
