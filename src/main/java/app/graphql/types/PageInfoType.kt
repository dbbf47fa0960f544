/*
 * Pairs PageInfo, whose first list holds endCursor, with ObjectAdapter(9, 0).
 */
package app.graphql.types

import j4.U_2

object PageInfoType {
  val type = U_2("PageInfo", listOf("endCursor"), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(9, 0)
}
