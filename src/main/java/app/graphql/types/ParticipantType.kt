/*
 * Pairs Participant, whose first list holds only id, with ObjectAdapter(10, 0).
 */
package app.graphql.types

import j4.U_2

object ParticipantType {
  val type = U_2("Participant", listOf("id"), emptyList(), emptyList())
  val adapter: ObjectAdapter = ObjectAdapter(10, 0)
}
