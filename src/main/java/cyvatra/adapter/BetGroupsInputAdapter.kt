/*
 * Serializes a parlay bet for a request. d always throws, because the type may only be sent and
 * never read. i writes a single "groups" field and hands each of its entries to
 * SelectionsInputAdapter.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object BetGroupsInputAdapter : a_2<app.graphql.types.UserParlayBet> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.UserParlayBet = throw GraphqlHelpers.illegalStateFor(reader,"reader",
      customScalarAdapters, "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.UserParlayBet,
  ) {
    writer.p0("groups")
    j4.b_2.a(j4.b_2.b(j4.b_2.c(SelectionsInputAdapter,
        false))).c(writer, customScalarAdapters, value.groups)
  }
}
