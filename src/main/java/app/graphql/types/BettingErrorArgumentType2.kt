/*
 * Keeps a single j4.U_2 value named "BettingErrorArgument", reached through the companion object.
 */
package app.graphql.types

abstract class BettingErrorArgumentType2 {
  companion object {
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "BettingErrorArgument",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
