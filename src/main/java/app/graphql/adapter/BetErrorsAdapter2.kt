/*
 * Converts a failure response of five required fields between a reader and a writer. d takes field
 * names one at a time through selectName, fills one local per field, and then demands all five
 * before it builds FailureResponse2. i writes the same five names in the same order. The four list
 * fields each go through an element adapter (FragmentWrapperAdapter4, BetErrorGroupAdapter,
 * SelectionGroupErrorsAdapter2 or FixtureDataAdapter) wrapped by b_2.c and b_2.a. d and i must
 * keep identical wrappings so that what i writes, d can read back.
 */
package app.graphql.adapter

import app.betting.graphql.FailureResponse2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetErrorsAdapter2 : a_2<FailureResponse2> {
  /**
   * Each name's position is the index selectName returns, so reordering this list without
   * reordering the when branches in d would store fields in the wrong locals.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename", "generalErrors", "betErrors",
    "selectionGroupErrors", "pbaOptions"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2):
      FailureResponse2 {
    var __typename: String? = null
    var generalErrors: List<app.betting.graphql.GeneralError2>? = null
    var betErrors: List<app.betting.graphql.BetIndexErrors>? = null
    var selectionGroupErrors: List<app.betting.graphql.SelectionGroupError4>? = null
    var pbaOptions: List<app.betting.graphql.PbaOption22>? = null

    while (true) {
      // Input order does not matter, and a name seen twice overwrites the earlier value; any
      // result outside 0..4 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> generalErrors =
          b_2.a(b_2.c(FragmentWrapperAdapter4, true))
            .a(reader, customScalarAdapters)
        2 -> betErrors =
          b_2.a(b_2.c(BetErrorGroupAdapter, false)).a(reader,
              customScalarAdapters)
        3 -> selectionGroupErrors =
          b_2.a(b_2.c(SelectionGroupErrorsAdapter2, false))
            .a(reader, customScalarAdapters)
        4 -> pbaOptions =
          b_2.a(b_2.c(FixtureDataAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each missing field is passed by name to f_2.s0; if that call returns, the matching !! in the
    // constructor call below throws NullPointerException.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }

    if (generalErrors == null) {
      f_2.s0(reader, "generalErrors")
    }

    if (betErrors == null) {
      f_2.s0(reader, "betErrors")
    }

    if (selectionGroupErrors == null) {
      f_2.s0(reader, "selectionGroupErrors")
    }

    if (pbaOptions == null) {
      f_2.s0(reader, "pbaOptions")
    }

    return FailureResponse2(
      __typename,
      generalErrors!!,
      betErrors!!,
      selectionGroupErrors!!,
      pbaOptions!!
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: FailureResponse2
  ) {
    // Names are written in the same order as RESPONSE_NAMES, each followed by its value through
    // the same adapter chain d uses.
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("generalErrors")
    b_2.a(b_2.c(FragmentWrapperAdapter4, true)).c(
      writer,
      customScalarAdapters,
      value.generalErrors
    )
    writer.p0("betErrors")
    b_2.a(b_2.c(BetErrorGroupAdapter, false)).c(writer,
        customScalarAdapters, value.betErrors)
    writer.p0("selectionGroupErrors")
    b_2.a(b_2.c(SelectionGroupErrorsAdapter2, false)).c(writer,
        customScalarAdapters, value.selectionGroupErrors)
    writer.p0("pbaOptions")
    b_2.a(b_2.c(FixtureDataAdapter, true)).c(writer,
        customScalarAdapters, value.pbaOptions)
  }
}
