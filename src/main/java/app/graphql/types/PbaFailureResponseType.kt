/*
 * Pairs PbaFailureResponse, with three empty lists, with ObjectAdapter(15, 0).
 */
package app.graphql.types

import j4.U_2

object PbaFailureResponseType {
  val type = U_2("PbaFailureResponse", emptyList(), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(15, 0)
}
