/*
 * Does for SelectionGroupOdds what SelectionGroupOddsAdapter does for CouponSelectionGroup, with
 * the same four RESPONSE_NAMES in the same order and the same rewind-then-fragment read. The name
 * loop gathers __typename, requestedOdds, selectionGroupType and selectionIndices.
 * CouponSelectionGroupFragmentAdapter then reads the object again from its start. The object and
 * the typealias at the end of the file name one adapter, so either name gives the same instance.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.IntAdapter
import apollo.NullableAnyAdapter
import app.net.codec.StringAdapter
import apollo.list
import apollo.nullable
import app.betting.graphql.SelectionGroupOdds
import app.matchday.graphql.CouponSelectionGroupFragment
import app.matchday.graphql.CouponSelectionGroupFragmentAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.SelectionGroupTypeAdapter

public object SelectionGroupOddsAdapter2 : Adapter<SelectionGroupOdds> {
  /**
   * The when branches in fromJson are keyed by these positions, 0 to 3, so reordering the list
   * without the branches would swap fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "requestedOdds",
      "selectionGroupType", "selectionIndices")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectionGroupOdds {
    var __typename: String? = null
    var requestedOdds: Any? = null
    var selectionGroupType: SelectionGroupType? = null
    var selectionIndices: List<Int>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // requestedOdds is read with NullableAnyAdapter and kept as Any?, so its JSON shape is not
        // checked here.
        1 -> requestedOdds = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> selectionGroupType =
            SelectionGroupTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> selectionIndices = IntAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val couponSelectionGroupFragment : CouponSelectionGroupFragment =
        CouponSelectionGroupFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename or selectionIndices goes to f_2.s0 with the field name. The fragment
    // needs no fallback because its adapter's result is declared non-null.
    return SelectionGroupOdds(
      __typename = __typename ?: f_2.s0(reader, "__typename"), 
      requestedOdds = requestedOdds, 
      selectionGroupType = selectionGroupType, 
      selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
      couponSelectionGroupFragment = couponSelectionGroupFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectionGroupOdds,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("requestedOdds")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestedOdds)
    writer.name("selectionGroupType")
    SelectionGroupTypeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.selectionGroupType)
    writer.name("selectionIndices")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.selectionIndices)
    // The fragment is written after selectionIndices with no name of its own, so its fields
    // continue the same object.
    CouponSelectionGroupFragmentAdapter.toJson(writer, customScalarAdapters,
        value.couponSelectionGroupFragment)
  }
}

/** The name the callers use for SelectionGroupOddsAdapter2. */
typealias SelectionGroupOddsAltAdapter = SelectionGroupOddsAdapter2
