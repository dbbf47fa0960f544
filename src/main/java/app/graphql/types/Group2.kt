package app.graphql.types

import j4.U_2

public sealed class Group2 {
  public companion object {
    /**
     * The descriptor name is "Group", not the Kotlin class name Group2.
     */
    public val descriptor: U_2 =
        U_2(
          "Group",
          listOf(),
          listOf(),
          listOf()
        )

    // The name the group selections give it.
    public val type: U_2 get() = descriptor
    public val typeId: U_2 get() = descriptor
  }
}
