/*
 * Pairs SingleGroupView, with three empty lists, with EnumObjectAdapter(6, 0).
 */
package app.graphql.types

import j4.U_2

object SingleGroupViewType {
  val type = U_2("SingleGroupView", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(6, 0)
}
