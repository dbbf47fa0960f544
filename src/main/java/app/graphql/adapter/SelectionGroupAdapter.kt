/*
 * Maps a selection group between JSON and SelectionGroup3, whose own fields share one JSON object
 * with CouponSelectionGroupFragment's fields. d reads the four listed fields, rewinds the reader,
 * and then lets the fragment adapter read the object again from the start. i writes the four
 * fields and then lets the fragment adapter add its keys to that same object.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroup3
import app.matchday.graphql.CouponSelectionGroupFragmentAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.SelectionGroupTypeAdapter

object SelectionGroupAdapter : a_2<SelectionGroup3> {
  val RESPONSE_NAMES = listOf("__typename", "requestedOdds", "selectionGroupType", "selectionIndices")

  override fun d(reader: d_2, customScalarAdapters: A_2): SelectionGroup3 {
    var typename: String? = null
    // requestedOdds is kept untyped as Any? and is read and written through b_2.i.
    var requestedOdds: Any? = null
    var selectionGroupType: SelectionGroupType? = null
    var selectionIndices: List<Int>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> requestedOdds = b_2.i.d(reader, customScalarAdapters)
        2 -> selectionGroupType = b_2.b(SelectionGroupTypeAdapter).d(reader, customScalarAdapters)
        3 -> selectionIndices = b_2.a(b_2.b).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    // The rewind must come first; without it the fragment adapter would start where the loop left
    // the reader rather than at the object's first key.
    val couponSelectionGroupFragment = CouponSelectionGroupFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The required-field checks run only after the fragment has been read, so the reader handed to
    // f_2.s0 is in its post-fragment state. requestedOdds and selectionGroupType may be null.
    return SelectionGroup3(
        typename = typename ?: f_2.s0(reader, "__typename"),
        requestedOdds = requestedOdds,
        selectionGroupType = selectionGroupType,
        selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
        couponSelectionGroupFragment = couponSelectionGroupFragment
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: SelectionGroup3) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("requestedOdds")
    b_2.i.i(writer, customScalarAdapters, value.requestedOdds)
    writer.p0("selectionGroupType")
    b_2.b(SelectionGroupTypeAdapter).i(writer, customScalarAdapters, value.selectionGroupType)
    writer.p0("selectionIndices")
    b_2.a(b_2.b).c(writer, customScalarAdapters, value.selectionIndices)
    // No key name is written before the fragment, so its fields land beside the four above rather
    // than under a nested key.
    CouponSelectionGroupFragmentAdapter.toJson(writer, customScalarAdapters, value.couponSelectionGroupFragment)
  }
}
