/*
 * Reads and writes a GroupChildrenFragment that holds a __typename and a list of children. Each
 * child is handled by ChildNodeAdapter, so every child element also carries its GroupView
 * fragment. The companion object is the adapter itself, and its d and i pass straight to
 * readChildNode and writeChildNode.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class ChildNodeCodec {
    companion object : a_2<GroupChildrenFragment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
        fun readChildNode(
            reader: d_2,
            customScalarAdapters: A_2
        ): GroupChildrenFragment {
            var typename: String? = null
            var children: List<ChildGroup?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters)
                    1 -> children = b_2.b(b_2.a(b_2.b(b_2.c(ChildNodeAdapter, true))))
                        .d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only typename falls back to f_2.s0 with its field name when it is absent. children
            // stays null if the response lacks that key.
            return GroupChildrenFragment(
                typename ?: f_2.s0(reader, "__typename"),
                children
            )
        }
        fun writeChildNode(
            writer: e_2,
            customScalarAdapters: A_2,
            value: GroupChildrenFragment
        ) {
            // Each p0 call names the key for the value written right after it, in the same order
            // as RESPONSE_NAMES, so a name and its value must stay together.
            writer.p0("__typename")
            b_2.a.i(writer, customScalarAdapters, value.typename)
            writer.p0("children")
            b_2.b(b_2.a(b_2.b(b_2.c(ChildNodeAdapter, true))))
                .i(writer, customScalarAdapters, value.children)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun d(reader: d_2, customScalarAdapters: A_2): GroupChildrenFragment = readChildNode(reader, customScalarAdapters)

        override fun i(writer: e_2, customScalarAdapters: A_2, value: GroupChildrenFragment) = writeChildNode(writer, customScalarAdapters, value)
}
}
