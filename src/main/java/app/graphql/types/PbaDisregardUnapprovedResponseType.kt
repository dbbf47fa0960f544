/*
 * Pairs PbaDisregardUnapprovedResponse, with three empty lists, with ObjectAdapter(14, 0).
 */
package app.graphql.types

import j4.U_2

object PbaDisregardUnapprovedResponseType {
  val type = U_2("PbaDisregardUnapprovedResponse", emptyList(), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(14, 0)
}
