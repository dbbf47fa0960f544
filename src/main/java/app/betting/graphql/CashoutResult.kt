/*
 * Holds one cashout outcome as a __typename plus three nullable variants: success, live-delay
 * pending and failure responses. toString labels it "Cashout", not CashoutResult.
 */
package app.betting.graphql

data class CashoutResult(
  val __typename: String,
  val onCashoutSuccessResponse: OnCashoutSuccessResponse?,
  val onCashoutLiveDelayPendingResponse: OnCashoutLiveDelayPendingResponse?,
  val onCashoutFailureResponse: OnCashoutFailureResponse?
) {
  override fun toString(): String =
    "Cashout(__typename=${__typename}, onCashoutSuccessResponse=$onCashoutSuccessResponse, " +
      "onCashoutLiveDelayPendingResponse=$onCashoutLiveDelayPendingResponse, " +
      "onCashoutFailureResponse=$onCashoutFailureResponse)"
}
