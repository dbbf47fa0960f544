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
  
        // The names other selections give this type, its lambda or its arguments.
        val companion get() = this
        val type get() = typeDescriptor
}
}
