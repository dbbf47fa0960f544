/*
 * Pairs PbaApprovalPendingResponse, with three empty lists, with ObjectAdapter(11, 0).
 */
package app.graphql.types

import j4.U_2

object PbaApprovalPendingResponseType {
  val type = U_2("PbaApprovalPendingResponse", emptyList(), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(11, 0)
}
