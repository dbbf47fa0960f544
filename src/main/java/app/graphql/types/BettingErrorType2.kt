/*
 * Provides one companion-held j4.U_2 for "BettingError", passing three empty lists.
 */
package app.graphql.types

abstract class BettingErrorType2 {
  companion object {
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "BettingError",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
