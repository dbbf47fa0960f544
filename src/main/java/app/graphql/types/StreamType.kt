/*
 * Pairs the Stream schema name, with three empty lists, with EnumObjectAdapter(11, 0).
 */
package app.graphql.types

import j4.U_2

object StreamType {
  val type = U_2("Stream", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(11, 0)
}
