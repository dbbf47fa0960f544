/*
 * Writes one parlay selection with fields in this order: fixtureId, marketId, odds, an optional
 * presentationOdds list, then selectionId. BetInputAdapter reaches it through
 * BetGroupsInputAdapter and SelectionsInputAdapter. d throws because the type is input-only.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import m4.d_2
import m4.e_2

object SelectionInputAdapter : a_2<app.graphql.types.UserParlaySelection> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.UserParlaySelection = throw GraphqlHelpers.illegalStateFor(reader,"reader",
      customScalarAdapters, "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.UserParlaySelection,
  ) {
    writer.p0("fixtureId")
    j4.b_2.a.i(writer, customScalarAdapters, value.fixtureId)
    writer.p0("marketId")
    j4.b_2.a.i(writer, customScalarAdapters, value.marketId)
    writer.p0("odds")
    j4.b_2.d.i(writer, customScalarAdapters, value.odds)
    // presentationOdds is written only when it is a Y_2, with EmptyOddsAdapter as the element
    // adapter. Otherwise neither its key nor its value appears.
    if (value.presentationOdds is Y_2) {
      writer.p0("presentationOdds")
      j4.b_2.d(j4.b_2.b(j4.b_2.c(EmptyOddsAdapter,
          false))).b(writer, customScalarAdapters, value.presentationOdds)
    }
    writer.p0("selectionId")
    j4.b_2.a.i(writer, customScalarAdapters, value.selectionId)
  }
}
