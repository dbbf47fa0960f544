/*
 * Pairs PbaCouponPlacementResponse, with three empty lists, with ObjectAdapter(13, 0).
 */
package app.graphql.types

import j4.U_2

object PbaCouponPlacementResponseType {
  val type = U_2("PbaCouponPlacementResponse", emptyList(), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(13, 0)
}
