/*
 * Pairs UpdatedUserParlay, with three empty lists, with EnumObjectAdapter(19, 0).
 */
package app.graphql.types

import j4.U_2

object UpdatedUserParlayType2 {
  val type = U_2("UpdatedUserParlay", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(19, 0)
}
