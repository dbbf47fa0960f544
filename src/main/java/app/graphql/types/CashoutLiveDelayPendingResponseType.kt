/*
 * Holds one shared j4.U_2 named "CashoutLiveDelayPendingResponse", reached as
 * CashoutLiveDelayPendingResponseType.typeDescriptor through the companion.
 */
package app.graphql.types

abstract class CashoutLiveDelayPendingResponseType {
  companion object {
    val typeDescriptor: j4.U_2 =
        j4.U_2(
            "CashoutLiveDelayPendingResponse",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
