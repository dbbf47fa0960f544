/*
 * Top of the parlay request chain. i writes "bets", "id" and "type" in that order. Each bet goes
 * through BetGroupsInputAdapter, which passes its parts down to SelectionsInputAdapter and then
 * SelectionInputAdapter. Reading throws.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object BetInputAdapter : a_2<app.graphql.types.UserParlay> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.UserParlay = throw GraphqlHelpers.illegalStateFor(reader,"reader",
      customScalarAdapters, "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.UserParlay,
  ) {
    writer.p0("bets")
    j4.b_2.a(j4.b_2.b(j4.b_2.c(BetGroupsInputAdapter,
        false))).c(writer, customScalarAdapters, value.bets)
    // The wire key is "id", the parlay's id.
    writer.p0("id")
    j4.b_2.a.i(writer, customScalarAdapters, value.id)
    writer.p0("type")
    // type is sent as its rawValue string rather than through an enum adapter.
    writer.value(value.type.rawValue)
  }
}
