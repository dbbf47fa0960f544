/*
 * Holds one descriptor named ViewMarketMapping with three empty lists; typeId is a getter
 * returning that stored instance.
 */
package app.graphql.types

import j4.U_2

public sealed class ViewMarketMapping {
  public companion object {
    public val descriptor: U_2 =
        U_2(
          "ViewMarketMapping",
          listOf(),
          listOf(),
          listOf()
        )

    // The name the selections give it.
    public val typeId: U_2 get() = descriptor
  }
}
