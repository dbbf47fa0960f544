/*
 * Builds one descriptor named SoldeDorSelection from three empty lists, stored in the companion.
 */
package app.graphql.types

import j4.U_2

public sealed class SoldeDorSelection {
  public companion object {
    public val descriptor: U_2 =
        U_2(
          "SoldeDorSelection",
          listOf(),
          listOf(),
          listOf()
        )
  }
}
