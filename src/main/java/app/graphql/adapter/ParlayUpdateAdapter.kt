/*
 * Decodes UserParlayDirectUpdates, a value with two concrete branches:
 * UserParlayCombinedOddsDirectUpdate and UserParlayStatusUpdate. d reads __typename first and then
 * evaluates possibleTypes for each branch in turn. Before each matching branch it rewinds so that
 * branch's adapter reads the object from the start. i writes __typename followed by whichever
 * branches are non-null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.OnUserParlayCombinedOddsDirectUpdate
import app.betting.graphql.OnUserParlayStatusUpdate
import app.betting.graphql.UserParlayDirectUpdates
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ParlayUpdateAdapter : a_2<UserParlayDirectUpdates> {

  /**
   * Only __typename is selected up front; branch fields are read later from the rewound reader.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2): UserParlayDirectUpdates {
    var typename: String? = null
    var onUserParlayCombinedOddsDirectUpdate: OnUserParlayCombinedOddsDirectUpdate? = null
    var onUserParlayStatusUpdate: OnUserParlayStatusUpdate? = null

    // Any field other than __typename makes selectName return something other than 0 and ends the
    // scan.
    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> typename = b_2.a.d(reader, customScalarAdapters)
      else -> break
    }

    // Both branch checks are keyed on the typename, so a missing one throws IllegalStateException.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // check for type 'UserParlayCombinedOddsDirectUpdate'
    if (possibleTypes("UserParlayCombinedOddsDirectUpdate").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onUserParlayCombinedOddsDirectUpdate = UpdatedParlaysAdapter.readUpdatedParlays(reader, customScalarAdapters)
    }

    // check for type 'UserParlayStatusUpdate'
    if (possibleTypes("UserParlayStatusUpdate").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // This second rewind keeps the status branch independent of how far the combined-odds
      // adapter read.
      reader.rewind()
      onUserParlayStatusUpdate = UpdatedParlayListAdapter.readUpdatedParlays(reader, customScalarAdapters)
    }

    // Example: typename UserParlayStatusUpdate gives a null combined-odds branch and a filled
    // status branch, and i then emits __typename plus only the status fields.
    return UserParlayDirectUpdates(typename, onUserParlayCombinedOddsDirectUpdate, onUserParlayStatusUpdate)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: UserParlayDirectUpdates) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    value.onUserParlayCombinedOddsDirectUpdate?.let { UpdatedParlaysAdapter.writeUpdatedParlays(writer, customScalarAdapters, it) }

    value.onUserParlayStatusUpdate?.let { UpdatedParlayListAdapter.writeUpdatedParlays(writer, customScalarAdapters, it) }
  }
}
