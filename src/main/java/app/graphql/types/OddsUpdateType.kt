/*
 * Pairs the OddsUpdate schema name, with three empty lists, with ObjectAdapter(8, 0).
 */
package app.graphql.types

import j4.U_2

object OddsUpdateType {
  val type = U_2("OddsUpdate", emptyList(), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(8, 0)
}
