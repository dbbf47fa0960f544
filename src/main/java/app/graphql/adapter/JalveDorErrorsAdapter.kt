/*
 * Converts a failure response into FailureResponse3, which holds a typename plus four lists:
 * general errors, bet errors, selection group errors and pba options. Each list is read and
 * written by Adapters.list wrapped around Adapters.obj with a per-element adapter. fromJson and
 * toJson use the same adapter and flag for each list. The imports rename the element types, so
 * Group5, BetIndexError2, SelectionGroupResult2 and Group8 refer to the aliased classes.
 */
package app.graphql.adapter

import app.betting.graphql.BetErrorGroup as BetIndexError2
import app.betting.graphql.FailureResponse3
import app.betting.graphql.GeneralError3 as Group5
import app.betting.graphql.PbaOption32 as Group8
import app.betting.graphql.SelectionGroupErrorInfo as SelectionGroupResult2
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object JalveDorErrorsAdapter : Adapter<FailureResponse3> {
    /**
     * Indices 0 to 4 here match the when branches below and the order in which toJson writes the
     * keys.
     */
    val FIELD_NAMES = listOf("__typename", "generalErrors", "betErrors", "selectionGroupErrors", "pbaOptions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailureResponse3 {
      var __typename: String? = null
      var generalErrors: List<Group5>? = null
      var betErrors: List<BetIndexError2>? = null
      var selectionGroupErrors: List<SelectionGroupResult2>? = null
      var pbaOptions: List<Group8>? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // General errors and pba options use the flag true, while bet errors and selection group
          // errors use false; each branch must keep its flag in step with the matching toJson
          // call.
          1 -> generalErrors = Adapters.list(Adapters.obj(TypenameLeafBAdapter, true)).fromJson(reader,
              customScalarAdapters)
          2 -> betErrors = Adapters.list(Adapters.obj(BetIndexErrorsAdapter, false)).fromJson(reader,
              customScalarAdapters)
          3 -> selectionGroupErrors = Adapters.list(Adapters.obj(SelectionGroupResultAdapter, false)).fromJson(reader,
              customScalarAdapters)
          4 -> pbaOptions = Adapters.list(Adapters.obj(TypenameFallbackAdapter, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every list is required: for an absent key, f_2.s0 is called with that key's name, while
      // the lists that were read are not checked for emptiness.
      return FailureResponse3(
        __typename = __typename ?: f_2.s0(reader, "__typename"),
        generalErrors = generalErrors ?: f_2.s0(reader, "generalErrors"),
        betErrors = betErrors ?: f_2.s0(reader, "betErrors"),
        selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors"),
        pbaOptions = pbaOptions ?: f_2.s0(reader, "pbaOptions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: FailureResponse3) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("generalErrors")
      Adapters.list(Adapters.obj(TypenameLeafBAdapter, true)).toJson(writer, customScalarAdapters,
          value.generalErrors)
      writer.name("betErrors")
      Adapters.list(Adapters.obj(BetIndexErrorsAdapter, false)).toJson(writer, customScalarAdapters,
          value.betErrors)
      writer.name("selectionGroupErrors")
      Adapters.list(Adapters.obj(SelectionGroupResultAdapter, false)).toJson(writer, customScalarAdapters,
          value.selectionGroupErrors)
      writer.name("pbaOptions")
      Adapters.list(Adapters.obj(TypenameFallbackAdapter, true)).toJson(writer, customScalarAdapters,
          value.pbaOptions)
    }
}
