package app.graphql.types

import j4.U_2

public sealed class AncestorGroupNode {
  public companion object {
    /**
     * Reached through the companion, since the sealed class cannot be instantiated directly.
     */
    public val descriptor: U_2 =
        U_2(
          "AncestorGroupNode",
          listOf(),
          listOf(),
          listOf()
        )

    // The name the group selections give it.
    public val type: U_2 get() = descriptor
  }
}
