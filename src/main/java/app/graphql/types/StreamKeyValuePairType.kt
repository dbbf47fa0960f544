/*
 * Pairs StreamKeyValuePair, with three empty lists, with EnumObjectAdapter(12, 0).
 */
package app.graphql.types

import j4.U_2

object StreamKeyValuePairType {
  val type = U_2("StreamKeyValuePair", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(12, 0)
}
