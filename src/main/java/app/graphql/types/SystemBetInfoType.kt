/*
 * Pairs SystemBetInfo, with three empty lists, with EnumObjectAdapter(17, 0).
 */
package app.graphql.types

import j4.U_2

object SystemBetInfoType {
  val type = U_2("SystemBetInfo", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(17, 0)
}
