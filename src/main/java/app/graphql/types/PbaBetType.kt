/*
 * Pairs the PbaBet schema name, with three empty lists, with ObjectAdapter(12, 0).
 */
package app.graphql.types

import j4.U_2

object PbaBetType {
  val type = U_2("PbaBet", emptyList(), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(12, 0)
}
