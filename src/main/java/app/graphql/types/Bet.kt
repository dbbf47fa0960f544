package app.graphql.types

import j4.U_2

public sealed class Bet {
  public companion object {
    /**
     * Reached through the companion, since the sealed class cannot be instantiated directly.
     */
    public val descriptor: U_2 =
        U_2(
          "Bet",
          listOf(),
          listOf(),
          listOf()
        )

    // The name the selections give it.
    public val typeId: U_2 get() = descriptor
  }
}
