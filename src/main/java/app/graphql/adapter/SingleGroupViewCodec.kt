/*
 * Reads and writes a single-group view holding one required field, groupCategoryResponse, and
 * CategoryGroupsAdapter handles that object through b_2.c in both directions.
 */
package app.graphql.adapter

import app.betting.graphql.GroupCategoryResponse2
import app.betting.graphql.OnSingleGroupView2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reading and writing live in the companion object as d and i.
 */
abstract class SingleGroupViewCodec {
  companion object : a_2<OnSingleGroupView2> {
    val RESPONSE_NAMES: List<String> = listOf("groupCategoryResponse")

    override fun d(
      reader: d_2,
      customScalarAdapters: A_2
    ): OnSingleGroupView2 {
      var groupCategoryResponse: GroupCategoryResponse2? = null

      // Any name other than groupCategoryResponse ends the loop; if the name repeats, the last
      // value read is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> groupCategoryResponse =
            b_2.c(CategoryGroupsAdapter, false).d(reader, customScalarAdapters)
          else -> break
        }
      }

      // If f_2.s0 returns for a missing value, the !! below throws NullPointerException.
      if (groupCategoryResponse == null) {
        f_2.s0(reader, "groupCategoryResponse")
      }

      return OnSingleGroupView2(
        groupCategoryResponse = groupCategoryResponse!!
      )
    }

    override fun i(
      writer: e_2,
      customScalarAdapters: A_2,
      value: OnSingleGroupView2
    ) {
      // The field name is written before the value, and the value uses the same b_2.c wrapping as
      // d so that the output reads back.
      writer.p0("groupCategoryResponse")
      b_2.c(CategoryGroupsAdapter, false).i(writer, customScalarAdapters,
          value.groupCategoryResponse)
    }
  }
}
