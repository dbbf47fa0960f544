/*
 * Exposes one shared j4.U_2 value for "BetStatusUpdate", built with three empty lists.
 */
package app.graphql.types

abstract class BetStatusUpdateType {
  companion object {
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "BetStatusUpdate",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
