package app.graphql.types

import j4.U_2

public sealed class GroupCategoryResponse {
  public companion object {
    /**
     * Reached through the companion, since the sealed class cannot be instantiated directly.
     */
    public val descriptor: U_2 =
        U_2(
          "GroupCategoryResponse",
          listOf(),
          listOf(),
          listOf()
        )

    // The name the grouped view selections give it.
    public val definition: U_2 get() = descriptor
    public val instance: U_2 get() = descriptor
  }
}
