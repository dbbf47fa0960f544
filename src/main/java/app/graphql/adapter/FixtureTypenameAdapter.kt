/*
 * Converts a group node's group between JSON and Group3. d collects __typename, then rewinds the
 * reader so CategoryNodeAdapter reads the same object again as the group fragment; i writes
 * __typename and then lets CategoryNodeAdapter write the fragment's fields into that same object.
 */
package app.graphql.adapter

import app.betting.graphql.Group3
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** A group node's group (Group3): __typename, then the Group fragment read from the same object, as app.matchday.graphql.GroupAdapter reads it. */
object FixtureTypenameAdapter : a_2<Group3> {
    private val typeNameList = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): Group3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typeNameList)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, CategoryNodeAdapter would start after the keys the loop has already
        // consumed.
        reader.rewind()
        val groupFragment = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)
        return Group3(typename ?: f_2.s0(reader, "__typename"), groupFragment)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Group3) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
    }
}
