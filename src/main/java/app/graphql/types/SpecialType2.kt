/*
 * Pairs the Special schema name, with three empty lists, with EnumObjectAdapter(7, 0).
 */
package app.graphql.types

import j4.U_2

object SpecialType2 {
  val type = U_2("Special", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(7, 0)
}
