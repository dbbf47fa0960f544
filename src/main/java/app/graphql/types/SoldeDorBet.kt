/*
 * Builds one descriptor named SoldeDorBet whose first list holds the single entry groups.
 */
package app.graphql.types

import j4.U_2

public sealed class SoldeDorBet {
  public companion object {
    public val descriptor: U_2 =
        U_2(
          "SoldeDorBet",
          listOf("groups"),
          listOf(),
          listOf()
        )
  }
}
