package app.graphql.types

/**
 * Of these descriptors, only this one passes a non-empty list.
 */
abstract class SelectionType2 {
  companion object {
    // "id" is the key field of this object type
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "Selection",
            listOf("id"),
            listOf(),
            listOf(),
        )
  }
}
